/*
 * Holds static endpoint strings, two of them built by appending paths to the private base address.
 */
package com.ixvodex.shayaricollection.Constants;

public class Url {

    private static String main="https://apphost.example/";
    public static String url_gujarati ="https://www.apphost.example/shayari/gujarati.txt";

    /**
     * Concatenated during class initialization, so later changes to main leave url unchanged.
     */
    public static String url=Url.main+"apinew/api/api.php";
    public  static  String url_old=Url.main+"api/api.php";


}
