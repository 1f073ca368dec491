# Stand-in device state shared by the pm and am stand-ins (sourced, not run).
# The state file lives beside the scripts, in the directory HarborUserService is pointed at
# (system property harbor.device.bin or environment variable HARBOR_DEVICE_BIN). Lines:
#   current <userId>
#   user <id> <flags in hex, as UserInfo> <running 1|0> <name...>
#   pkg <userId> <package> [system]     (system packages come with every new user)
dir=$(cd "$(dirname "$0")" && pwd)
state="$dir/device.state"
if [ ! -f "$state" ]; then
    cat > "$state" <<'STATE'
current 0
user 0 c13 1 Owner
user 10 1030 1 Work profile
pkg 0 com.android.settings system
pkg 0 com.android.chrome system
pkg 0 com.galvavan.harbor
pkg 0 com.example.notes
pkg 10 com.android.settings system
pkg 10 com.galvavan.harbor
STATE
fi

# user_flags ID: prints the user's hex flags; fails when there is no such user.
user_flags() {
    awk -v id="$1" '$1 == "user" && $2 == id { print $3; found = 1 } END { exit !found }' "$state"
}

# update AWK-PROGRAM [awk args]: rewrites the state file through awk.
update() {
    prog=$1; shift
    awk "$@" "$prog" "$state" > "$state.tmp" && mv "$state.tmp" "$state"
}
