# Packs the resources at R.java's ids, builds and tests the app: sh build.sh [mvn args]
set -e
mvn -q dependency:resolve
m=~/.m2/repository
mkdir -p target && rm -rf target/res && cp -r src/main/res target
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /{n=$4;sub(/;/,"",$6);if(t=="style")gsub(/_/,".",n);print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/brilatia/Angel/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test "$@"
