/*
 * The app's network settings: dns resolves through the system, or over HTTPS once a URL is set.
 */
package net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.dnsoverhttps.DnsOverHttps;

public final class NetClient {
    public static final SecureDns dns = new SecureDns();

    public static final class SecureDns implements Dns {
        // Null while the system resolver is used.
        public DnsOverHttps doh;

        public void setUrl(HttpUrl url) {
            doh = url == null ? null : new DnsOverHttps.Builder().client(new OkHttpClient()).url(url).build();
        }

        @Override
        public List<InetAddress> lookup(String host) throws UnknownHostException {
            return (doh == null ? Dns.SYSTEM : doh).lookup(host);
        }
    }
}
