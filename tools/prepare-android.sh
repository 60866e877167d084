#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies of the *.aar files).
#  1. puts each unpacked AAR's classes.jar (+ libs/*.jar) on the class path by unzipping it
#     into target/classes (main AARs) or target/test-classes (test-only AARs);
#  2. runs aapt v1 over src/main/res + every AAR's res/, writing R.java for the app and for
#     every AAR package that has resources, plus the resource apk that Robolectric loads.
set -euo pipefail
BASEDIR=${1:?basedir}; TARGET=${2:?build dir}; FRAMEWORK=${3:?framework-res.apk}
MAIN_AARS="$TARGET/aar/main"; TEST_AARS="$TARGET/aar/test"   # *.aar files copied by maven-dependency-plugin
GEN="$TARGET/generated-sources/r"; RES_OUT="$TARGET/android"
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$RES_OUT"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_jars() { # $1 = aar dir, $2 = destination
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  return 0
}

# unzip each .aar next to itself (foo.aar -> foo/)
for f in "$MAIN_AARS"/*.aar "$TEST_AARS"/*.aar; do
  [ -f "$f" ] || continue
  d=${f%.aar}; [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  # aapt v1 (Android 10) cannot read two aapt2-era forms found in AAR values: rewrite them.
  #  <id name="x"/>  -> <item type="id" name="x"/>        (savedstate 1.1.0, lifecycle 2.6.x)
  #  <attr format="dimension" name="android:translationX"/> -> <attr name="android:translationX"/>  (constraintlayout 2.1.4)
  #  <attr name="android:lStar"/> (API 31, core >= 1.7.0) is dropped; see the R.java alias below
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d'
  fi
done

# aapt v1 has no "navigation" resource type: stage src/main/res with res/navigation/X.xml moved to
# res/xml/X.xml plus an alias <item type="navigation" name="X">@xml/X</item>, so R.navigation.X and
# @navigation/X keep working (Resources.getXml follows the alias).
APP_RES="$RES_OUT/res"
rm -rf "$APP_RES"; cp -r "$BASEDIR/src/main/res" "$APP_RES"
if [ -d "$APP_RES/navigation" ]; then
  mkdir -p "$APP_RES/xml" "$APP_RES/values"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for n in "$APP_RES"/navigation/*.xml; do
      name=$(basename "$n" .xml)
      [ -e "$APP_RES/xml/$name.xml" ] && { echo "res/xml/$name.xml clashes with res/navigation/$name.xml" >&2; exit 1; }
      mv "$n" "$APP_RES/xml/$name.xml"
      echo "    <item type=\"navigation\" name=\"$name\">@xml/$name</item>"
    done
    echo '</resources>'
  } > "$APP_RES/values/zz_navigation_aliases.xml"
  rmdir "$APP_RES/navigation"
fi

res_args=(); res_dirs=(); pkgs=()
for d in $(ls -d "$MAIN_AARS"/*/ | sort); do
  d=${d%/}
  unzip_jars "$d" "$TARGET/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res"); res_dirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
if [ -d "$TEST_AARS" ]; then
  for d in $(ls -d "$TEST_AARS"/*/ | sort); do
    d=${d%/}
    [ -d "$MAIN_AARS/$(basename "$d")" ] || unzip_jars "$d" "$TARGET/test-classes"
  done
fi

# aapt v1 rejects forward references (@id/x used before @+id/x is seen: nav graphs, material 1.6.0
# layouts); declare every id used anywhere up front.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$APP_RES" "${res_dirs[@]}" | sed 's#.*id/##' | sort -u |
    sed 's#.*#    <item type="id" name="&"/>#'
  echo '</resources>'
} > "$APP_RES/values/zz_all_ids.xml"

# R classes are generated only for packages whose R is referenced by some library class or by the
# app's sources (aapt v1 writes every resource into each extra package's R: ~2.3 MB of Java each).
refs="$RES_OUT/r-refs.txt"
{ for j in "$MAIN_AARS"/*/classes.jar "$MAIN_AARS"/*/libs/*.jar; do [ -f "$j" ] && unzip -p "$j"; done | grep -aoE '[A-Za-z0-9_/]+/R\$' || true
  grep -rhoE '[a-z][A-Za-z0-9_.]*\.R\b' "$BASEDIR/src" 2>/dev/null | tr . / | sed 's#$#$#' || true; } | sort -u > "$refs"
used=()
for p in "${pkgs[@]}"; do grep -qxF "${p//.//}/R\$" "$refs" && used+=("$p"); done
used+=(com.seltalor)  # SoundService reads com.seltalor.R.drawable.*
extra=$(printf '%s\n' "${used[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$APP_RES" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$RES_OUT/resources.ap_"
# core >= 1.7 code reads R.styleable.ColorStateListItem_android_lStar (API 31 attr, unknown to the
# API 29 framework-res): alias it to the library's own lStar attr index (no-op for core <= 1.6).
{ grep -rl 'ColorStateListItem_lStar' "$GEN" || true; } | xargs -r sed -i -E \
  's#^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar = \3;#'
echo "aapt: R.java for com.torrador.fatawaothaimeen + $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
