#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the classes of every AAR on the class paths
# and links the app's resources with the AARs' resources through Debian's aapt, giving R.java for
# the app and each library package, and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-res $T/generated-sources/r
packages=()
resdirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name
  out=$T/classes
  case "$name" in monitor-*) out=$T/test-classes ;; esac
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir/x"
    [ -f "$dir/x/classes.jar" ] && unzip -q -o "$dir/x/classes.jar" -d "$out"
    for j in "$dir"/x/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$out"; done
    if [ -d "$dir/x/res" ]; then
      # aapt 1 edits, made on this copy only
      mv "$dir/x/res" "$dir/res"
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/android:lStar/d' \
        -e 's#\(<attr name="android:[^"]*"\) format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" \(name="android:[^"]*"\)#<attr \1#g' \
        -e '/m3_fab_corner_size/d'
      find "$dir/res" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    fi
    [ -f "$dir/x/AndroidManifest.xml" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/x/AndroidManifest.xml" | head -1 > "$dir/package"
    rm -rf "$dir/x"; touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  [ -s "$dir/package" ] && packages+=("$(cat "$dir/package")")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
# androidx.core reads ColorStateListItem_android_lStar, whose attr aapt 1 can't link (dropped
# above): it becomes another name for the library's own lStar slot.
grep -rl 'int ColorStateListItem_lStar' $T/generated-sources/r | xargs -r sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
