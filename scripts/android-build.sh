#!/usr/bin/env bash
# Android build step of the Maven build (generate-sources): puts each unpacked aar's classes.jar
# into target/classes, makes R (the app's and the libraries') and the resource apk with Debian's
# aapt, and writes the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-config/com/android/tools"

res_args=(-S src/main/res)
packages=()
for file in "$T"/aars/*.aar; do
    aar="${file%.aar}/"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && { unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
    done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
    # The androidx resources that firebase brings repeat the support library's: the app uses these.
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && [[ "$pkg" != androidx.* ]]; then
        res_args+=(-S "$aar/res")
        packages+=("$pkg")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" \
    -F "$T/resources.ap_"

base=$(pwd)
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$T/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.callebex.terredct
PROPS
