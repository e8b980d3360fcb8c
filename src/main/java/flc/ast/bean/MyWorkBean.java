/*
 * Holds a work's name and a mutable selected flag; MyWorkAdapter reads the flag to draw the
 * checked or unchecked marker.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyWorkBean {
    @Keep
    private String name;

    /**
     * This field can be written directly or through setSelected; both write the same value.
     */
    public boolean selected;

    public MyWorkBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
