/*
 * Describes one local file-system entry by name, length, last-modified date and type, and can hold
 * nested entries in subDirs, which forms a Serializable tree.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class LocalFSEntity implements Serializable {

    private String name;
    private long length;
    private Date lastModified;
    /**
     * Child entries of a directory; null until setSubDirs is called.
     */
    private ArrayList<LocalFSEntity> subDirs;
    
    /**
     * Holds TYPE_FILE (0) or TYPE_DIR (1); the default 0 reads as a file until it is set.
     */
    private int type;
    
    public static final int TYPE_FILE = 0;
    public static final int TYPE_DIR = 1;

    public Date getLastModified() {
        return lastModified;
    }

    public long getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public ArrayList<LocalFSEntity> getSubDirs() {
        return subDirs;
    }

    public int getType() {
        return type;
    }

    public void setLastModified(Date lastModified) {
        this.lastModified = lastModified;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubDirs(ArrayList<LocalFSEntity> subDirs) {
        this.subDirs = subDirs;
    }

    public void setType(int type) {
        this.type = type;
    }
}
