#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that the dependency plugin copied to target/aar
# and target/aar-test, puts their classes on the main and test class paths, and has Debian's
# aapt make R and the resource package from the app's resources and theirs. Robolectric finds that
# package, the manifest and the assets through com/android/tools/test_config.properties.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar aar-test/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir" && (cd "$dir" && jar xf "../${aar#*/}")
  classes=classes; [[ $aar == aar-test/* ]] && classes=test-classes
  mkdir -p $classes && (cd $classes && jar xf "../$dir/classes.jar")
  [[ -d $dir/res ]] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p generated-sources/r classes/com/android/tools
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.apk
cat > classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/app.apk
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_merged_assets=$PWD/../src/main/assets
END
