#!/usr/bin/env bash
# Installs (when missing), starts (when not running) and prepares the services the access server
# needs: MariaDB on localhost:3306 (database parking_access, user access/access) and Redis on
# localhost:6379. Safe to run again. Meant for Debian 12 as root, with or without systemd.
set -euo pipefail

export DEBIAN_FRONTEND=noninteractive

installed() {
    dpkg-query -W -f='${Status}' "$1" 2>/dev/null | grep -q 'install ok installed'
}

# 1. Install what is missing (apt-get update only then).
missing=()
for pkg in mariadb-server redis-server; do
    installed "$pkg" || missing+=("$pkg")
done
if [ "${#missing[@]}" -gt 0 ]; then
    echo "services.sh: installing ${missing[*]}"
    apt-get update -q
    apt-get install -y -q --no-install-recommends "${missing[@]}"
fi

wait_for() { # wait_for <seconds> <description> <command...>
    local limit=$1 what=$2
    shift 2
    for _ in $(seq 1 "$limit"); do
        if "$@" >/dev/null 2>&1; then
            return 0
        fi
        sleep 1
    done
    echo "services.sh: $what did not come up within ${limit}s" >&2
    return 1
}

mariadb_up() { mysqladmin --silent ping; }
redis_up() { [ "$(redis-cli -h 127.0.0.1 -p 6379 ping 2>/dev/null)" = "PONG" ]; }

# 2. MariaDB.
if ! mariadb_up >/dev/null 2>&1; then
    echo "services.sh: starting MariaDB"
    if ! { [ -x /etc/init.d/mariadb ] && /etc/init.d/mariadb start; }; then
        # No init script (or it failed): run the server through mysqld_safe in the background.
        mkdir -p /run/mysqld
        chown mysql:mysql /run/mysqld
        nohup mysqld_safe --user=mysql >/tmp/mysqld_safe.log 2>&1 &
    fi
    wait_for 60 "MariaDB" mariadb_up
fi

# 3. Redis.
if ! redis_up; then
    echo "services.sh: starting Redis"
    mkdir -p /var/lib/redis /var/log/redis
    redis-server --daemonize yes --port 6379 --bind 127.0.0.1 -::1 \
        --dir /var/lib/redis --logfile /var/log/redis/redis-server.log
    wait_for 30 "Redis" redis_up
fi

# 4. Database and user (idempotent).
mysql --protocol=socket -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS parking_access CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'access'@'localhost' IDENTIFIED BY 'access';
CREATE USER IF NOT EXISTS 'access'@'127.0.0.1' IDENTIFIED BY 'access';
ALTER USER 'access'@'localhost' IDENTIFIED BY 'access';
ALTER USER 'access'@'127.0.0.1' IDENTIFIED BY 'access';
GRANT ALL PRIVILEGES ON parking_access.* TO 'access'@'localhost';
GRANT ALL PRIVILEGES ON parking_access.* TO 'access'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL

echo "services.sh: MariaDB (localhost:3306, parking_access, access/access) and Redis (localhost:6379) are up"
