/*
 * Mutable record of one list entry; Serializable so it can travel as an Intent extra.
 */
package app.model;

import java.io.Serializable;

public class StatusItem implements Serializable {

    public int uniqueId;
    public int parentId;
    public String title;
    public String imageUrl;
    public String status;
    public boolean active;
}
