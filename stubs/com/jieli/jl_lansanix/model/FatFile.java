package com.jieli.jl_lansanix.model;

/**
 * Stand-in for the JieLi file-system SDK's entry of a file on the watch (the SDK is not served):
 * its name, path and size in clusters.
 */
public class FatFile {
    private String name = "";
    private String path = "";
    private int size;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }

    @Override
    public String toString() {
        return "FatFile{name=" + name + ", path=" + path + "}";
    }
}
