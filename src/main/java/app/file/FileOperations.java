/*
 * Puts file creation, input and output streams, writers, deletion, renaming, existence and length
 * checks behind one interface, with DEFAULT as a ready instance.
 */
package app.file;

import java.io.File;
import java.io.FileNotFoundException;

import app.io.FileInput;
import app.io.FileOutput;

public interface FileOperations {

    FileOperations DEFAULT = new DefaultFileOperations();

    void createFile(File file);

    FileInput openInputStream(File file) throws FileNotFoundException;

    FileOutput openOutputStream(File file);

    void delete(File file);

    FileOutput openWriter(File file);

    boolean exists(File file);

    void rename(File file1, File file2);

    long length(File file);

}
