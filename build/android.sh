#!/usr/bin/env bash
# Android part of the build, run by Maven (antrun) in generate-sources:
# unpacks the AAR libraries onto the class paths and lets Debian's aapt make R and the resource apk.
# Arguments: the Maven target folder, the framework-res.apk to link against.
set -euo pipefail
target="$1"; framework="$2"
exploded="$target/aars/exploded"
mkdir -p "$exploded" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/merged-assets"

res_args=(); packages=()
cp -r src/main/assets/. "$target/merged-assets/" 2>/dev/null || true
for scope in main test; do
  [ -d "$target/aars/$scope" ] || continue
  classes="$target/classes"; [ "$scope" = test ] && classes="$target/test-classes"
  while IFS= read -r aar; do
    name=$(basename "$aar" .aar)
    dir="$exploded/$name"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
    done
    [ "$scope" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$target/merged-assets/"
  done < <(find "$target/aars/$scope" -name '*.aar' | sort)
done

extra=$(IFS=:; echo "com.calnolin.utils${packages[*]:+:${packages[*]}}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res_args[@]}" \
  -A "$target/merged-assets" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
