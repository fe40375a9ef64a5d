#!/bin/sh
# Stand-in for the game portal's certificates. Made once and committed; run again only to remake them
# all (e.g. after adding a host to stubs/hosts), from the repository root: sh stubs/server/make-certs.sh
# - src/main/res/raw/ca.pem      the CA the app trusts (ClientProvider) and the server checks clients with
# - src/main/res/raw/client.p12  the app's client key and certificate, passphrase "portal-client"; the key
#                                itself is sealed with an empty password, because ClientProvider opens
#                                it with kmf.init(keyStore, null)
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
# openssl seals the key with the store passphrase; the JDK reads a key under a null password only when
# it was sealed with an empty one, so the client key is put into a new store that way.
cat > "$dir/Reseal.java" <<JAVA
import java.io.*;
import java.security.KeyStore;
public class Reseal {
    public static void main(String[] args) throws Exception {
        char[] passphrase = "portal-client".toCharArray();
        KeyStore in = KeyStore.getInstance("PKCS12");
        in.load(new FileInputStream(args[0]), passphrase);
        KeyStore out = KeyStore.getInstance("PKCS12");
        out.load(null, null);
        out.setKeyEntry("client", in.getKey("client", passphrase), new char[0], in.getCertificateChain("client"));
        out.store(new FileOutputStream(args[1]), passphrase);
    }
}
JAVA
java "$dir/Reseal.java" "$dir/client.p12" src/main/res/raw/client.p12
rm -rf "$dir"
