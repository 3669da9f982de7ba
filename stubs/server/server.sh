#!/usr/bin/env bash
# Stand-in for the skins web service: starts or stops stubs/server/SkinsServer.java on 127.0.0.1:443.
# Usage: bash stubs/server/server.sh start|stop
# start makes the TLS material under target/stand-in/ when missing (server.p12, server.crt and
# truststore.jks, all with password changeit), runs the server in the background with the seed file
# stubs/skins.tsv, logs to target/stand-in/server.log, keeps its pid in target/stand-in/server.pid
# and waits until port 443 accepts connections. stop ends the process named in the pid file.
set -euo pipefail
cd "$(dirname "$0")/../.."
dir=target/stand-in
pidfile=$dir/server.pid

listening() {
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null
}

case "${1:-}" in
start)
  mkdir -p "$dir"
  if [ -f "$pidfile" ] && kill -0 "$(cat "$pidfile")" 2>/dev/null; then
    echo "stand-in already running, pid $(cat "$pidfile")"
    exit 0
  fi
  if listening; then
    echo "port 443 is already taken by another process" >&2
    exit 1
  fi
  if [ ! -f "$dir/server.p12" ]; then
    rm -f "$dir/server.crt" "$dir/truststore.jks"
    keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=catalog.example \
      -ext SAN=dns:catalog.example,dns:skins.example,dns:api.example,dns:gallery.example \
      -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  fi
  if [ ! -f "$dir/server.crt" ]; then
    keytool -exportcert -rfc -alias stand-in -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
  fi
  if [ ! -f "$dir/truststore.jks" ]; then
    keytool -importcert -noprompt -alias stand-in -file "$dir/server.crt" \
      -keystore "$dir/truststore.jks" -storetype JKS -storepass changeit
  fi
  nohup java -Djava.awt.headless=true stubs/server/SkinsServer.java "$dir/server.p12" changeit stubs/skins.tsv \
    > "$dir/server.log" 2>&1 &
  pid=$!
  echo "$pid" > "$pidfile"
  for _ in $(seq 1 60); do
    if listening; then
      echo "stand-in running, pid $pid"
      exit 0
    fi
    kill -0 "$pid" 2>/dev/null || break
    sleep 0.5
  done
  echo "stand-in did not come up; its log:" >&2
  cat "$dir/server.log" >&2
  kill "$pid" 2>/dev/null || true
  rm -f "$pidfile"
  exit 1
  ;;
stop)
  if [ -f "$pidfile" ]; then
    pid=$(cat "$pidfile")
    kill "$pid" 2>/dev/null || true
    for _ in $(seq 1 20); do
      kill -0 "$pid" 2>/dev/null || break
      sleep 0.25
    done
    rm -f "$pidfile"
    echo "stand-in stopped"
  else
    echo "no $pidfile"
  fi
  ;;
*)
  echo "usage: $0 start|stop" >&2
  exit 2
  ;;
esac
