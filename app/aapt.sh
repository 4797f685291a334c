#!/bin/bash
# Builds R for com.climaxacademy.app and for each library package, the resource package
# (resources.ap_) that Robolectric loads, and its test_config.properties, with Debian's aapt
# against Debian's framework-res.apk. Run by the app module's build from app/.
set -euo pipefail
root=$(cd .. && pwd)
out=target/aapt
rm -rf "$out" && mkdir -p "$out/res" target/generated-sources/r target/generated-test-resources/com/android/tools
res_args=(-S "$root/src/main/res")
packages=()
for aar in "$root"/libs/target/aars/*/; do
    name=$(basename "$aar")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
    [ -d "$aar/res" ] || continue
    cp -r "$aar/res" "$out/res/$name"
    res_args+=(-S "$out/res/$name")
done
# constraintlayout 2.x gives android:translationX/Y/Z a format again, which aapt takes as a second
# definition, and newer libraries write <id name="..."/>: Debian's aapt refuses the one and reads the other only as <item type="id">.
python3 - "$out/res" <<'PY'
import sys, glob, re
for path in glob.glob(sys.argv[1] + '/*/values/values.xml'):
    text = open(path, encoding='utf-8').read()
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    open(path, 'w', encoding='utf-8').write(text)
PY
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.climaxacademy.app | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_ --extra-packages "$extra"
cat > target/generated-test-resources/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$(pwd)/target/resources.ap_
android_custom_package=com.climaxacademy.app
PROPS
