/*
 * Plain holder for two strings, domain_url and pact_url, each null until its setter is called.
 */
package com.yy.base.net;

public class GetUrlEntity {
    private String domain_url;
    private String pact_url;

    public String getPact_url() {
        return this.pact_url;
    }

    public void setPact_url(String pact_url) {
        this.pact_url = pact_url;
    }

    public String getDomain_url() {
        return this.domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }
}
