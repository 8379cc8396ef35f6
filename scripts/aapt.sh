#!/usr/bin/env bash
# Unpacks the AARs and the apklib that Maven copied to target/libs, puts their classes on the
# class path (target/classes), and runs Debian's aapt over the app's and the libraries' resources:
# R.java for the app and for each library whose code reads its own R, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
resources=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for archive in "$target"/libs/*.aar "$target"/libs/*.apklib; do
    dir="${archive%.*}"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$archive" -d "$dir"
    # The apklib's IcsLinearLayout narrows LinearLayout's protected hasDividerBeforeChildAt to
    # private, which today's android.jar refuses; the method is widened back to compile.
    find "$dir" -name IcsLinearLayout.java -exec sed -i 's/private boolean hasDividerBeforeChildAt/protected boolean hasDividerBeforeChildAt/' {} +
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$target/classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f)" ]; then
        resources+=(-S "$dir/res")
    fi
    # A library whose code reads its own R: an apklib (sources), or an AAR with a non-empty R.txt.
    if [ "${archive##*.}" = apklib ] || [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${resources[@]}" -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.teltevia.bloodforlife
PROPERTIES
