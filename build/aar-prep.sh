#!/usr/bin/env bash
# Extract AARs copied by maven-dependency-plugin into target/aars and link resources with aapt (v1).
# The ids that the tree's id tables fix are pinned by a public.xml that build/public_ids.py writes.
# usage: aar-prep.sh <app.package> [<more packages for R, colon-separated>]   (run from the project base dir by exec-maven-plugin)
set -euo pipefail
APP_PKG="$1"
APP_R_PKGS="${2:-}"
BASE="$(pwd)"
T="$BASE/target"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=() ; pkgs=()
shopt -s nullglob
for aar in "$T"/aars/*.aar; do
  name="$(basename "$aar" .aar)"; d="$T/aar/$name"; mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p="$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
  fi
done
# dagger-android-support 2.23.2 still names the support library's Fragment and AppCompatActivity
python3 "$BASE/build/jetify.py" "$T/classes/dagger/android/support"
# Chuck 1.1.0 (the network inspector) names the support library throughout
python3 "$BASE/build/jetify.py" "$T/classes/com/readystatesoftware/chuck"
# zxing-android-embedded 3.6.0's IntentIntegrator (the QR scan result reader) names the support library's fragments
python3 "$BASE/build/jetify.py" "$T/classes/com/google/zxing/integration"
[ -n "$APP_R_PKGS" ] && pkgs+=(${APP_R_PKGS//:/ })
extra="$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
app_res=(); [ -d "$APP_RES" ] && app_res=(-S "$APP_RES")
rm -rf "$T/public-res"
python3 "$BASE/build/public_ids.py" "$BASE" "$T/public-res" "$APP_RES" "$T"/aar/*/res
app_res+=(-S "$T/public-res")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${app_res[@]}" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" --custom-package "$APP_PKG" ${extra:+--extra-packages "$extra"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aar-prep: $(ls "$T"/aars/*.aar 2>/dev/null | wc -l) AARs, extra packages: ${extra}"
