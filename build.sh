#!/bin/sh
# Packs resources under R's ids, then tests.
set -e
mvn -q dependency:copy-dependencies
mkdir -p target/ids/values target/test-classes
awk 'BEGIN{print "<resources>"} END{print "</resources>"} / class /{t=$5}
  / int /{if (t=="id") print "<item type=\"id\" name=\""$4"\"/>"
  print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}' \
  src/main/java/com/pritavo/books16351/R.java > target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res --auto-add-overlay \
  -I target/dependency/android-all-*.jar -F target/res.apk
unzip -p target/dependency/monitor-*.aar classes.jar | (cd target/test-classes && jar x)
mvn test "$@"
