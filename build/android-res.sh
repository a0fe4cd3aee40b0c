#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that maven-dependency-plugin copied, puts their
# classes into target/classes (main) or target/test-classes (test), runs Debian's aapt over the app's
# res/ and the AARs' res/ (R for the app and each library package, and a resource apk), and writes
# com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
basedir=$1 gen=$2 classes=$3 test_classes=$4
framework_res=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework_res" ]; then
  echo "android-res.sh: apt-get install -y aapt android-framework-res" >&2; exit 1
fi
packages=() res_args=()
unpack_all() { # $1 = folder of .aar files, $2 = class folder, $3 = main|test
  local aar d lib pkg
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d="$gen/aar/$3/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
    for lib in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$lib" ] && (cd "$2" && jar xf "$lib")
    done
    if [ "$3" = main ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
      [ -n "$pkg" ] && packages+=("$pkg")
      [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res_args+=(-S "$d/res")
    fi
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}
unpack_all "$gen/aar-files/main" "$classes" main
unpack_all "$gen/aar-files/test" "$test_classes" test
rm -rf "$gen/r" && mkdir -p "$gen/r"
# The app's res first: with --auto-add-overlay the first -S wins.
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -I "$framework_res" \
  -S "$basedir/src/main/res" "${res_args[@]}" -A "$basedir/src/main/assets" -J "$gen/r" \
  -F "$gen/resources.ap_" --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -s -d: -)"
mkdir -p "$gen/test-resources/com/android/tools"
cat > "$gen/test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_merged_assets=$basedir/src/main/assets
android_resource_apk=$gen/resources.ap_
android_custom_package=dev.obvodor.quran.audio
PROPS
