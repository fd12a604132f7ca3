// Stand-in for a Flutter platform-view step (the engine is the host): keeps the flag it is given.
package io.flutter.plugin.platform;

public class p_2 {
    public Boolean flag;

    public void e(boolean value) {
        flag = value;
    }
}
