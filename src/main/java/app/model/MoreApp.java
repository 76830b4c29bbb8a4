/*
 * Plain data holder for another app's name, package and icon URL.
 */
package app.model;

public class MoreApp {

    public String name;
    public String packageName;
    public String iconUrl;
}
