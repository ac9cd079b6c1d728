#!/bin/bash
# Compiles res/ of the app and of the unpacked AARs with aapt into target/resources.ap_, writes the R classes
# (com.tio.longnong.R and the other R names the code reads), unzips the AARs' classes.jar into target/classes
# and points Robolectric at the compiled resources.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S="-S src/main/res"; PKGS="app.pay"
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    # aapt 1 reads neither the <id> shorthand nor a format given to a framework attribute
    find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/(<attr) format="[a-z|]+" (name="android:)/\1 \2/g' {} +
    S="$S -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.tio.longnong
P
