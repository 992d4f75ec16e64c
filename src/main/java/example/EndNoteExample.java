/*
 * Command-line driver that parses the EndNote export file named by the first argument, stamps the
 * second argument as the user id, and prints each returned record on one pipe-separated line.
 */
package example;

import java.util.ArrayList;

import org.apache.struts.upload.DiskFile;

import business.flatfile.parser.EndNoteEXPORTParser;
import vo.PubmedElementsVO;
import vo.UploadVO;

public class EndNoteExample {

	public static void main(String[] args) {
		// Fewer than two arguments throws ArrayIndexOutOfBoundsException.
		UploadVO criteria = new UploadVO();
		criteria.setFile(new DiskFile(args[0]));
		PubmedElementsVO pubmedVO = new PubmedElementsVO();
		pubmedVO.setUser_id(args[1]);
		ArrayList result = new EndNoteEXPORTParser(criteria, pubmedVO).parse();
		for(int i = 0; i < result.size(); i++) {
			// The result is a raw ArrayList, so each entry must be cast.
			PubmedElementsVO element = (PubmedElementsVO) result.get(i);
			System.out.println(element.getPmid() + " | " + element.getDate() + " | " + element.getAuthor()
					+ " | " + element.getTitle() + " | " + element.getJournal() + " " + element.getVolume()
					+ "(" + element.getIssue() + "):" + element.getFirstPage() + "-" + element.getLastPage()
					+ " | " + element.getUser_id() + " | " + element.getArticle());
		}
	}

}
