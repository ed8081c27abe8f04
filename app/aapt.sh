#!/usr/bin/env bash
# Compiles the app's and its AARs' resources: R classes for each package the code imports, and the resource APK Robolectric reads.
set -euo pipefail
out=$1; aars=../android-libs/target/aar/x
args=(); pkgs=(com.yy.peiwan com.yy.peiwan.baseui resources)
for d in "$aars"/*/; do
  if [ -d "$d/res" ]; then
    # aapt reads ids only as <item type="id">: rewrite the newer <id/> tags of the unpacked copies
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
    args+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d ../src/main/assets ] && assets=(-A ../src/main/assets)
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml -S ../src/main/res "${args[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
