#!/usr/bin/env bash
# Unpacks the library AARs onto the class path and links the app's resources with Debian's aapt:
# R for in.melvivan.one (and, through subclasses, for each library package) and the resource package Robolectric reads.
set -euo pipefail
T="$1"; B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/aar-classes" "$T/aar-test-classes" "$T/generated-sources/r"
stamp="$T/aars/.stamp"
unpack() { # $1 aar dir, $2 classes dir
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aars/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$a" -d "$d"
      case "$a" in *sqlbrite*) python3 "$B/build/remap-classes.py" "$d/classes.jar" "$d/classes.jar.x" \
        android/arch/persistence/db/=androidx/sqlite/db/ && mv "$d/classes.jar.x" "$d/classes.jar";; esac
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF'
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF'; done
      if [ -d "$d/res" ]; then
        cp -r "$d/res" "$d/res-patched"; r="$d/res-patched"
        rm -rf "$r"/*-v3[0-9]
        find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
          -e 's#<attr format="reference\|color" name="cursorColor"\s*/>#<attr name="cursorColor"/>#g' \
          -e '/<attr name="android:lStar"\s*\/>/d'
        find "$r" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
        # material >= 1.9 <macro>: inline and drop
        if grep -rqs '<macro ' "$r"; then
          grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$r" | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' > "$d/macros.tsv"
          while IFS=$'\t' read -r n v; do
            find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i "s#@macro/$n\\b#$v#g"
          done < "$d/macros.tsv"
          find "$r" -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d'
        fi
      fi
    fi
  done
}
python3 "$B/build/remap-classes.py" "$T/kotlin-plugins/kotlin-parcelize-compiler-"*.jar "$T/kotlin-plugins/parcelize.jar" \
  org/jetbrains/kotlin/com/intellij/=com/intellij/
unpack "$T/aar-files" "$T/aar-classes"
unpack "$T/aar-files-test" "$T/aar-test-classes"
# each build starts from the libraries' classes alone, so no class of a file taken out of the build is left behind
rm -rf "$T/classes" "$T/test-classes"
cp -al "$T/aar-classes" "$T/classes"; cp -al "$T/aar-test-classes" "$T/test-classes"

# aapt: app res first (overlays), then every library's res
args=()
for d in "$T"/aars/*/; do
  case "$d" in *androidx.test*) continue;; esac
  [ -d "$d/res-patched" ] && args+=(-S "$d/res-patched")
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --no-crunch --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$B/src/main/res" "${args[@]}" --custom-package in.melvivan.one \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
R="$T/generated-sources/r/in/melvivan/one/R.java"
sed -i -E 's/public static final class ([a-z_]+) \{/public static class \1 {/' "$R"
# core >= 1.7 reads ColorStateListItem_android_lStar
if ! grep -q 'ColorStateListItem_android_lStar' "$R"; then
  v=$(grep -oE 'ColorStateListItem_lStar = [0-9]+' "$R" | head -1 | awk '{print $3}' || true)
  [ -n "$v" ] && sed -i "0,/public static class styleable {/s//public static class styleable {\n        public static final int ColorStateListItem_android_lStar=$v;/" "$R"
fi
# each library package gets an R whose nested classes inherit the app's values
classes=$(grep -oE 'public static class [a-z_]+ \{' "$R" | awk '{print $4}')
for d in "$T"/aars/*/; do
  m="$d/AndroidManifest.xml"; [ -f "$m" ] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != in.melvivan.one ] || continue
  out="$T/generated-sources/r/${pkg//.//}/R.java"; [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for c in $classes; do echo "  public static final class $c extends in.melvivan.one.R.$c {}"; done
    echo "}"; } > "$out"
done
