/*
 * Parses an uploaded EndNote-style tagged text export into a list of PubmedElementsVO records.
 * Each line that starts with a tag and a space fills one field of the current record, and a blank
 * line or the end of input closes that record. A closed record is kept only if it has a journal,
 * and each kept record takes its user id from the constructor's second argument.
 */
package business.flatfile.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import vo.PubmedElementsVO;
import vo.UploadVO;

public class EndNoteEXPORTParser {

	private UploadVO criteria;
	private PubmedElementsVO pubmedVO;

	public EndNoteEXPORTParser(UploadVO criteria,
							   PubmedElementsVO pubmedVO) {

		this.criteria = criteria;
		this.pubmedVO = pubmedVO;
	}

	public ArrayList parse() {
		ArrayList result = new ArrayList();
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			isr = new InputStreamReader(
					criteria.getFile().getInputStream()
					);
			br = new BufferedReader(isr);
			String fileBuffer = "";
			PubmedElementsVO element = new PubmedElementsVO();
			StringBuffer authors = new StringBuffer();
			String month = null;
			// After the reader runs dry, fileBuffer is set to "" for one more pass, so the last
			// record is closed even without a trailing blank line; the loop stops once the reader
			// is not ready and the last line was empty.
			while(br.ready() || !fileBuffer.equals("")) {
				fileBuffer = br.ready() ? br.readLine() : "";
				if(fileBuffer.startsWith("%A ")) {
					// Each author ends with a colon, so "%A Smith, J" then "%A Lee, K" gives
					// "Smith, J:Lee, K:".
					authors.append(fileBuffer.substring(3) + ":");
				} else if(fileBuffer.startsWith("%D ")) {
					element.setYear(Integer.parseInt(fileBuffer.substring(3)));
				} else if(fileBuffer.startsWith("%8 ")) {
					month = fileBuffer.substring(3);
				} else if(fileBuffer.startsWith("%T ")) {
					element.setTitle(fileBuffer.substring(3));
				} else if(fileBuffer.startsWith("%P ")) {
					String page = fileBuffer.substring(3);
					// "%P 12-18" gives first page 12 and last page 18, while "%P 12" sets only the
					// first page.
					if(page.indexOf("-") != -1) {
						String[] pages = page.split("-");
						element.setFirstPage(pages[0]);
						element.setLastPage(pages[1]);
					} else {
						element.setFirstPage(fileBuffer.substring(3));
					}
				} else if(fileBuffer.startsWith("%V ")) {
					element.setVolume(fileBuffer.substring(3));
				} else if(fileBuffer.startsWith("%N ")) {
					element.setIssue(fileBuffer.substring(3));
				} else if(fileBuffer.startsWith("%J ")) {
					element.setJournal(fileBuffer.substring(3));
				} else if(fileBuffer.startsWith("%M ")) {
					element.setPmid(Integer.parseInt(fileBuffer.substring(3)));
				} else if(fileBuffer.startsWith("%X ")) {
					element.setArticle(fileBuffer.substring(3));
				} else if(fileBuffer.equals("")) {
					// blank line or end of file ends a record: store it if it has a %J, start a new one
					element.setAuthor(authors.toString());
					StringBuffer date = new StringBuffer();
					// With year 2004 and "%8 Mar" the date is "2004 Mar"; without a %8 line it is
					// just "2004".
					if(month != null) {
						date.append(element.getYear() + " " + month);
					} else {
						date.append("" + element.getYear());
					}
					element.setDate(date.toString());
					element.setUser_id(pubmedVO.getUser_id());
					if(element.getJournal() != null) {
						result.add(element);
					}
					// State is reset so that fields from one record never carry into the next.
					element = new PubmedElementsVO();
					authors = new StringBuffer();
					month = null;
					date = null;
				}
			}
		} catch(IOException ioe) {
			ioe.printStackTrace();
		} finally {
			try{
				if(br != null) {
					br.close();
					br = null;
				}
				if(isr != null) {
					isr.close();
					isr = null;
				}
			} catch(IOException ioe) {
				ioe.printStackTrace();
			}
		}
		return result;
	}

}
