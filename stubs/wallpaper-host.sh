#!/bin/sh
# Stand-in for the wallpaper host: serves stubs/wallpapers on loopback, at R.string.wallpaper_host.
cd "$(dirname "$0")" && port=$(grep -o 'localhost:[0-9]*' ../src/main/res/values/values.xml | cut -d: -f2)
exec python3 -m http.server "$port" --bind 127.0.0.1 --directory wallpapers
