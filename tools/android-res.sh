#!/usr/bin/env bash
# android-res.sh SRC_MAIN TARGET APP_PACKAGE OWN_PACKAGES FRAMEWORK_RES   (exec-maven-plugin, generate-sources)
#  1. unzips every AAR in TARGET/aar-files (res/ + manifest) and the classes of TARGET/aar-files-test (test-only
#     AARs such as androidx.test:monitor) into TARGET/test-aar-classes (surefire additionalClasspathElements)
#  2. makes AAR and app resources digestible for aapt 1 (see the rewrites below)
#  3. aapt package -> TARGET/resources.ap_ + R.java for the app package, OWN_PACKAGES and every AAR package
#  4. R.java of APP_PACKAGE/OWN_PACKAGES -> TARGET/generated-sources/r (compiled with the app by kotlinc+javac);
#     R.java of the AAR packages -> compiled right here by javac into TARGET/classes
#  5. TARGET/generated-test-resources/android/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
SRC_MAIN=$1 TARGET=$2 APP_PACKAGE=$3 OWN_PACKAGES=$4 FRAMEWORK_RES=$5
MANIFEST=$SRC_MAIN/AndroidManifest.xml
APP_RES=$SRC_MAIN/res
APP_ASSETS=$SRC_MAIN/assets
AARS=$TARGET/aars
STAGE=$TARGET/res-app
GEN=$TARGET/generated-sources/r
LIBGEN=$TARGET/generated-sources/r-all
AP=$TARGET/resources.ap_
TESTCFG=$TARGET/generated-test-resources/android/com/android/tools

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }
unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

rm -rf "$AARS" "$STAGE" "$GEN" "$LIBGEN" "$TARGET/test-aar-classes"
mkdir -p "$AARS" "$GEN" "$LIBGEN" "$TESTCFG" "$TARGET/classes" "$TARGET/assets" "$TARGET/test-aar-classes"

while IFS= read -r aar; do
  d=$AARS/$(basename "$aar" .aar); mkdir -p "$d"; unz "$aar" "$d"
done < <(find "$TARGET/aar-files" -name '*.aar' 2>/dev/null | sort)
bash "$(dirname "$0")/aar-classes.sh" "$TARGET/aar-files-test" "$TARGET/test-aar-classes"

# --- aapt 1 compatibility rewrites (on our copies only) ---
# (a) aapt 1 has no 'navigation' resource type: res/navigation*/X.xml -> res/xml*/X.xml, @navigation/ -> @xml/;
#     R.navigation.X is put back into the app's R.java below as an alias of R.xml.X
nav_names=()
if [ -d "$APP_RES" ]; then
  cp -r "$APP_RES" "$STAGE"
  for d in "$STAGE"/navigation*; do
    [ -d "$d" ] || continue
    x=$STAGE/xml${d#"$STAGE"/navigation}; mkdir -p "$x"
    for f in "$d"/*.xml; do
      [ -e "$x/$(basename "$f")" ] && { echo "res/navigation and res/xml both have $(basename "$f")" >&2; exit 1; }
      mv "$f" "$x/"; nav_names+=("$(basename "$f" .xml)")
    done
    rmdir "$d"
  done
  { grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# (b) values written by aapt2-era AGP: <id name="x"/> -> <item type="id" name="x"/>;
#     <attr format="f" name="android:x"/> (re-declared framework attr inside a styleable) -> <attr name="android:x"/>
find "$AARS" "$STAGE" -path '*/values*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g'
# (c) aapt 1 rejects forward references (@id/x before the @+id/x defining it; aapt2 allows them):
#     "@id/ -> "@+id/ in non-values XML (same id, just defined on first use)
find "$AARS" "$STAGE" -name '*.xml' -path '*res*' -not -path '*/values*' -print0 2>/dev/null \
  | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# --- aapt ---
res_args=() packages=()
[ -d "$STAGE" ] && res_args+=(-S "$STAGE")      # first -S wins on conflicts: the app overrides libraries
while IFS= read -r mf; do
  dir=$(dirname "$mf")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$mf" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(find "$AARS" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml | sort)
own=()
[ "$OWN_PACKAGES" != "-" ] && IFS=: read -r -a own <<< "$OWN_PACKAGES"
extra=$(printf '%s\n' "${packages[@]}" "${own[@]}" | grep -v -x -F "$APP_PACKAGE" | sort -u | paste -sd: -)
assets=(); [ -d "$APP_ASSETS" ] && assets=(-A "$APP_ASSETS")


aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$LIBGEN" --extra-packages "$extra" \
  -F "$AP"


# --- R classes ---
for p in "$APP_PACKAGE" "${own[@]}"; do
  rel=$(echo "$p" | tr . /); mkdir -p "$GEN/$rel"; mv "$LIBGEN/$rel/R.java" "$GEN/$rel/R.java"
done
if [ ${#nav_names[@]} -gt 0 ]; then
  for p in "$APP_PACKAGE" "${own[@]}"; do
    R=$GEN/$(echo "$p" | tr . /)/R.java
    { printf '    public static final class navigation {\n'
      for n in $(printf '%s\n' "${nav_names[@]}" | sort -u); do
        id=$(awk '/public static final class xml /{x=1} x && /public static final int '"$n"'=/{sub(/.*=/,"");sub(/;.*/,"");print;exit}' "$R")
        printf '        public static final int %s=%s;\n' "$n" "$id"
      done
      printf '    }\n}\n'; } > "$TARGET/r-navigation.txt"
    sed -i '$ d' "$R"            # drop the closing "}" of class R, append class navigation + "}"
    cat "$TARGET/r-navigation.txt" >> "$R"
  done
fi
find "$LIBGEN" -name R.java > "$TARGET/r-libs.txt"
javac -nowarn -encoding UTF-8 --release 8 -d "$TARGET/classes" @"$TARGET/r-libs.txt" 2>&1 \
  | grep -v -E '^(warning: \[options\]|1 warning|Note:)' || true

# --- Robolectric: binary resources from the .ap_ ---
[ -d "$APP_ASSETS" ] && ASSETS_DIR=$APP_ASSETS || ASSETS_DIR=$TARGET/assets
cat > "$TESTCFG/test_config.properties" <<PROPS
android_resource_apk=$AP
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSETS_DIR
android_custom_package=$APP_PACKAGE
PROPS
echo "android-res: $(find "$AARS" -mindepth 1 -maxdepth 1 | wc -l) AARs, ${#packages[@]} with res, R for $APP_PACKAGE ${own[*]} + $(wc -l < "$TARGET/r-libs.txt") library packages -> $AP"
