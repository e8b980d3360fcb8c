package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour of a colour list as a "#RRGGBB" string (empty for the picker item), with a mutable
 * selected flag.
 */
public class MyColorBean {
    @Keep
    private String color;

    public boolean selected;

    public MyColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }
}
