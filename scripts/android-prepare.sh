#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes (so
# compile and tests see them), their res/ to aapt, which writes R for the app and each library
# package, and the resource apk Robolectric reads.
set -euo pipefail
framework_res="$1"
target="$PWD/target"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=(-S "$PWD/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$unpacked/$name"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt 1 does not read <id name="x"/>; it reads <item type="id" name="x"/>.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec \
            sed -i -E 's#<id name="([^"]+)"( */)?>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"></id>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

assets=()
[ -d "$PWD/src/main/assets" ] && assets=(-A "$PWD/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$PWD/src/main/AndroidManifest.xml" "${assets[@]}" \
    "${res_args[@]}" -I "$framework_res" \
    --extra-packages "$extra" -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.lansatra.sjsq
EOF
