#!/usr/bin/env bash
# Puts the library AARs to use: unpacks their classes onto the class path (target/classes) and links
# the app's resources with theirs through Debian's aapt, making R for the app and for each library
# package, the resource apk, and the config by which Robolectric finds them.
# Usage: android-resources.sh BASEDIR TARGETDIR FRAMEWORK_RES_APK
set -euo pipefail
base=$1 target=$2 framework=$3
work=$target/aar-unpacked classes=$target/classes gen=$target/generated-sources/r
mkdir -p "$work" "$classes" "$gen" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res") packages=()
for aar in "$target"/aar/*.aar; do
  dir=$work/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 with the API 29 framework: attributes newer than it, and layouts naming ids before they exist
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)" */>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*" */>#<attr name="\1"/>#g' \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
# Test-only AARs (Robolectric's androidx.test): classes for the test class path
for aar in "$target"/aar-test/*.aar; do
  if [ -f "$aar" ]; then unzip -qo "$aar" classes.jar -d "$work/test" && unzip -qo "$work/test/classes.jar" -d "$target/test-classes"; fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --extra-packages "$extra" -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I "$framework" -J "$gen" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=dev.bright.ultra.space.expert
CONF
