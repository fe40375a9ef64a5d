/*
 * Builds an OkHttpClient for mutual TLS: the server is trusted only when its chain leads to the
 * single X.509 certificate in a raw resource, and the client presents keys from a PKCS12 raw
 * resource opened with a passphrase. Any failure is logged and rethrown as IllegalStateException,
 * so callers get either a configured client or an exception.
 */
package cc.minevia.components.network;

import android.annotation.SuppressLint;
import android.content.Context;

import cc.minevia.components.log.Log;

import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ClientProvider {

    @SuppressLint("TrulyRandom")
    public static OkHttpClient createClient(Context context, int keyStoreId, String passphrase, int certId) {

        OkHttpClient client = new OkHttpClient();

        InputStream caInput = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Certificate ca;
            caInput = context.getResources().openRawResource(certId);
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // The inner finally closes the certificate stream even when parsing fails.
                caInput.close();
            }

            // A fresh store holding only this certificate replaces the system trust roots for this
            // client.
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, null) initializes an empty store; entries can't be set before it.
            trusted.load(null, null);
            trusted.setCertificateEntry("ca", ca);

            TrustManagerFactory tmf =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);

            KeyManagerFactory kmf =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // Failures inside loadKeyStore are already logged there and are logged again by the
            // catch below.
            KeyStore keyStore = loadKeyStore(context, keyStoreId, "PKCS12", passphrase);
            // The private key is protected by the same passphrase as the store.
            kmf.init(keyStore, passphrase != null ? passphrase.toCharArray() : null);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Key managers supply the client certificate, trust managers check the server's.
            sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), new SecureRandom());

            client.setSslSocketFactory(sslContext.getSocketFactory());

            return client;
        } catch (Exception e) {
            Log.logThrowable(e);
            throw new IllegalStateException("Can't initialize SSL client", e);
        }
    }


    private static KeyStore loadKeyStore(Context context, int resId, String type, String passphrase) {
        InputStream keyStoreInput = null;
        try {
            keyStoreInput = context.getResources().openRawResource(resId);
            KeyStore store = KeyStore.getInstance(type);
            // A null passphrase loads the store without a password.
            store.load(keyStoreInput, passphrase != null? passphrase.toCharArray() : null);
            return store;
        } catch(Exception e) {
            Log.logThrowable(e);
            throw new IllegalStateException("Can't read certificate file", e);
        } finally {
            if(keyStoreInput != null) {
                try {
                    keyStoreInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
