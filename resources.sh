#!/usr/bin/env bash
# Run by Maven before compiling. Unpacks the AARs that copy-dependencies left in target/aars, puts
# their classes in the output folders, and has Debian's aapt build R.java (for the app and for the
# library packages whose code reads R, with one set of ids) and the resource apk that Robolectric
# loads through com/android/tools/test_config.properties.
set -euo pipefail
top=$PWD
res=(-S src/main/res)
for kind in main test; do
  out=target/classes
  if [ $kind = test ]; then out=target/test-classes; fi
  mkdir -p $out
  for aar in target/aars/$kind/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$top/$aar")
    (cd $out && jar xf "$top/$dir/classes.jar")
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  done
done
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages androidx.appcompat:androidx.core:androidx.constraintlayout.widget:androidx.coordinatorlayout \
  -J target/generated-sources/r -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/target/resources.ap_
android_custom_package=com.solrolin.calculator.icalci
EOF
