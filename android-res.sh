#!/usr/bin/env bash
# Called by Maven (generate-sources), run from the project base dir.
# 1. unzips every AAR copied by maven-dependency-plugin to target/aars/ and copies its classes into target/classes
# 2. runs aapt v1: R.java for the app + every AAR package, and the resources apk target/resources.ap_
# 3. writes Robolectric's com/android/tools/test_config.properties
set -euo pipefail
T=${1:-target} FW=${ANDROID_FW:-/usr/share/android-framework-res/framework-res.apk}
res=(-S src/main/res) pkgs=()
for a in "$T"/aars/*.aar; do
  d=${a%.aar}/
  if [ ! -f "$d/.done" ] || [ ! -d "$T/classes" ]; then  # unpacked once per build directory
    rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" 2>/dev/null || true
    for j in "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" 2>/dev/null || true; done
  fi
  case "$a" in */com.android.support.*) continue;; esac  # old support classes only: their res clash with androidx
  if [ -d "$d/res" ]; then  # aapt2-only syntax -> aapt v1
    find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's#<id name=#<item type="id" name=#g;
      s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)#$1$2#g; s#(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +  # forward id refs
    res+=(-S "$d/res")
  fi
  touch "$d/.done"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.wos.sports:com.ms.banner" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.pelrorex
PROPS
