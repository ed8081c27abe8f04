#!/usr/bin/env bash
# Copies src/main/java into $1, less each path or pattern (** allowed) that ../left-out.txt names.
set -euo pipefail
shopt -s globstar nullglob
inc=$1; list=$(realpath ../left-out.txt)
# no class of a source that is left out now may stay from an earlier build
t=$(dirname "$inc"); rm -rf "$t/classes" "$t/test-classes" "$t/maven-status" "$inc"; mkdir -p "$inc"; cp -r ../src/main/java/. "$inc"
cd "$inc"
while IFS= read -r p || [ -n "$p" ]; do
  [ -z "$p" ] && continue
  rm -rf -- $p
done < "$list"
