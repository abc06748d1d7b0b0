// Stand-in for the Paper API, not the server: only what Farmer calls.
package org.bukkit.block.data;

public class Ageable extends BlockData {
    private final int age;

    public Ageable(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
