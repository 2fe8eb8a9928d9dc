/*
 * Plain holder for a package name, product name, app id and market name. Each has a public field
 * with a matching getter and setter, and there is also a boolean flag that starts false.
 */
package com.quatatec.startapp;

public class PackageConfig {

    public String packageName;
    public String productName;

    public String GetMarket_name() {
        return market_name;
    }

    public void SetMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String appId;
    public boolean needEnableByteDance = false;
    public String market_name;
    public void SetPackageName(String name) {
        packageName = name;
    }
    public String GetPackageName() {
        return packageName;
    }
    public void SetAppID(String name) {
        appId = name;
    }
    public String GetAppId() {
        return appId;
    }
    public void SetProductName(String name) {
        productName = name;
    }
    public String GetProductName() {
        return productName;
    }
}
