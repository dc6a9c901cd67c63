#!/usr/bin/env bash
# Usage: public-ids.sh R.java OUT_RES_DIR
# Writes OUT_RES_DIR/values/public.xml from R.java: a <public> entry for each id, so that aapt gives
# each resource exactly the id that R names, and a blank placeholder for each drawable, whose art is missing.
set -euo pipefail
mkdir -p "$2/values"
awk '
BEGIN { print "<resources>" }
/class string/ { type = "string" }
/class drawable/ { type = "drawable" }
match($0, /[a-z0-9_]+ = [0-9]+;/) {
    split(substr($0, RSTART, RLENGTH - 1), field, " = ")
    printf "    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, field[1], field[2]
    if (type == "drawable") printf "    <drawable name=\"%s\">#0000</drawable>\n", field[1]
}
END { print "</resources>" }' "$1" > "$2/values/public.xml"
