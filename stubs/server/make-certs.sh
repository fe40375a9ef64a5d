#!/bin/sh
# Stand-in for the game portal's certificates. Made once and committed; run again only to remake them
# all (e.g. after adding a host to stubs/hosts), from the repository root: sh stubs/server/make-certs.sh
# - src/main/res/raw/ca.pem      the CA the app trusts (ClientProvider) and the server checks clients with
# - src/main/res/raw/client.p12  the app's client key and certificate, store and key both under the
#                                passphrase "portal-client"
# - stubs/server/server.p12      the server's key and certificate with every host of stubs/hosts as a SAN
set -e
dir=$(mktemp -d)
sans=$(awk '/^[0-9]/ { for (i = 2; i <= NF; i++) printf "DNS:%s,", $i }' stubs/hosts)IP:127.0.0.1
cat > "$dir/ext.cnf" <<CNF
[req]
distinguished_name = dn
[dn]
[ca]
basicConstraints = critical,CA:true
keyUsage = critical,keyCertSign,cRLSign
subjectKeyIdentifier = hash
[server]
keyUsage = critical,digitalSignature,keyEncipherment
extendedKeyUsage = serverAuth
subjectAltName = $sans
[client]
keyUsage = critical,digitalSignature,keyEncipherment
extendedKeyUsage = clientAuth
CNF
days=36500
openssl req -x509 -newkey rsa:2048 -nodes -days $days -subj "/CN=Stand-in game portal CA" \
    -config "$dir/ext.cnf" -extensions ca -keyout "$dir/ca.key" -out src/main/res/raw/ca.pem
for name in server client; do
    openssl req -newkey rsa:2048 -nodes -subj "/CN=Stand-in game portal $name" -keyout "$dir/$name.key" -out "$dir/$name.csr"
    openssl x509 -req -in "$dir/$name.csr" -CA src/main/res/raw/ca.pem -CAkey "$dir/ca.key" -CAcreateserial -CAserial "$dir/ca.srl" \
        -days $days -extfile "$dir/ext.cnf" -extensions $name -out "$dir/$name.pem"
    openssl pkcs12 -export -in "$dir/$name.pem" -inkey "$dir/$name.key" -certfile src/main/res/raw/ca.pem \
        -name $name -passout pass:portal-client -out "$dir/$name.p12"
done
cp "$dir/server.p12" stubs/server/server.p12
cp "$dir/client.p12" src/main/res/raw/client.p12
rm -rf "$dir"
