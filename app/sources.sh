#!/usr/bin/env bash
# Copies src/main/java into $1, less each path or pattern (** allowed) that ../left-out.txt names.
set -euo pipefail
shopt -s globstar nullglob
inc=$1; list=$(realpath ../left-out.txt)
# no class of a source that is left out now may stay from an earlier build
rm -rf "$inc" "$inc/../classes" "$inc/../test-classes" "$inc/../maven-status"; mkdir -p "$inc"; cp -r ../src/main/java/. "$inc"
cd "$inc"
while IFS= read -r p || [ -n "$p" ]; do
  [ -z "$p" ] && continue
  rm -rf -- $p
done < "$list"
