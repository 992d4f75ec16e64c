/*
 * Holds the single Struts FormFile that the parser takes as its input.
 */
package vo;

import org.apache.struts.upload.FormFile;

public class UploadVO {

	private FormFile file;

	public FormFile getFile() {
		return file;
	}

	public void setFile(FormFile file) {
		this.file = file;
	}

}
