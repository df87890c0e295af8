package com.jieli.jl_lansanix.model;

/**
 * Stand-in for the JieLi file-system SDK's entry of a file on the watch (the SDK is not served):
 * its name and path.
 */
public class FatFile {
    private String name = "";
    private String path = "";

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }

    @Override
    public String toString() {
        return "FatFile{name=" + name + ", path=" + path + "}";
    }
}
