#!/usr/bin/env bash
# Links the AndroidX aars' res/ and this project's into the resource table that Robolectric reads,
# against the framework jar $1, each string at the id that R.java gives it.
set -euo pipefail
out=target/res
rm -rf "$out" && mkdir -p "$out"
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "../${aar##*/}" res classes.jar)
    [ ! -d "$dir/res" ] || aapt2 compile --dir "$dir/res" -o "$out/${dir##*/}.zip"
done
aapt2 compile --dir src/main/res -o "$out/own.zip"
# R.java's ids are decimal, some set in its static block: 'name = 2131755063;' becomes 'package:string/name = 0x7f100037'.
grep -oE '\w+ = [0-9]+;' src/main/java/com/lt/plugin/shareimages/R.java | while read -r name _ id; do
    printf 'com.lt.plugin.shareimages:string/%s = 0x%x\n' "$name" "${id%;}"
done > "$out/ids.txt"
aapt2 link -o "$out/resources.apk" -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids "$out/ids.txt" \
    --auto-add-overlay $(printf -- '-R %s ' "$out"/*.zip)
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$out/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lt.plugin.shareimages
PROPS
