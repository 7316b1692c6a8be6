#!/usr/bin/env bash
# Run by Maven before compiling: puts the classes of each AAR on the class path (the support library's
# into target/classes, androidx.test's into target/test-classes), makes R with Debian's aapt from
# src/main/res and every AAR's res, and writes the Robolectric config that points at the result.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/aar-res
res_args=(-S src/main/res)
for aar in $(find $t/aars -name '*.aar' | sort); do
  name=$(basename "$(dirname "$(dirname "$aar")")")-$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
  out=$t/classes; case $aar in $t/aars/androidx/*) out=$t/test-classes;; esac
  tmp=$t/aar-res/$name
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -x 'META-INF/*' -d $out 2>/dev/null
  done
  [ -d "$tmp/res" ] && res_args+=(-S "$tmp/res")
done
aapt package -f -m --auto-add-overlay \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.compat:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:android.support.transition:com.app.itssky.mylibrary \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.velrono.guanwang.jzcp
CONF
