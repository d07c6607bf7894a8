#!/bin/sh
# Compiles src/main/res and every unpacked AAR's res/ with Debian's aapt: R.java for the app,
# the feature module, the framework and each AAR package, the resource APK Robolectric reads,
# and the test_config.properties that points Robolectric at them.
set -e
cd "$(dirname "$0")"
target=target
gen=$target/generated-sources/r
mkdir -p $gen $target/test-classes/com/android/tools src/main/assets
for file in $target/aar-files/*.aar; do
  aar=$target/aar/$(basename $file .aar)
  [ -d $aar ] || (mkdir -p $aar && cd $aar && jar xf ../../../$file)
done
overlays=""
packages="com.soltavex.module:com.mibelia.frame"
for aar in $target/aar/*; do
  [ -d $aar/res ] && overlays="$overlays -S $aar/res"
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml | head -n 1)
  [ -n "$package" ] && packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $overlays -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $gen --extra-packages $packages -F $target/resources.ap_
here=$(pwd)
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_resource_apk=$here/$target/resources.ap_
android_custom_package=com.syritra.app
PROPS
