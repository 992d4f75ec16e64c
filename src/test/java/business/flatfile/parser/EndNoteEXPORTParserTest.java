/*
 * Tests the EndNote export parser by writing tagged text to a temporary file and checking the
 * records it returns, including dropped records, missing files and bad years.
 */
package business.flatfile.parser;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.apache.struts.upload.DiskFile;
import org.junit.Test;

import vo.PubmedElementsVO;
import vo.UploadVO;

public class EndNoteEXPORTParserTest {

	/**
	 * Null text deletes the temp file, so the parser gets a path that does not exist. Every call
	 * uses the user id jdoe as the template.
	 */
	private ArrayList parse(String text) throws Exception {
		File file = File.createTempFile("refs", ".txt");
		file.deleteOnExit();
		if(text != null) {
			Files.writeString(file.toPath(), text);
		} else {
			file.delete();
		}
		UploadVO criteria = new UploadVO();
		criteria.setFile(new DiskFile(file.getPath()));
		PubmedElementsVO pubmedVO = new PubmedElementsVO();
		pubmedVO.setUser_id("jdoe");
		return new EndNoteEXPORTParser(criteria, pubmedVO).parse();
	}

	@Test
	public void parseStoresEachRecordThatHasAJournal() throws Exception {
		// Records are separated by blank lines. The third record has no %J line, so only two come
		// back.
		ArrayList result = parse("\n%A Smith J\n%A Doe A\n%D 2004\n%8 Mar\n%T First\n%P 123-130\n%V 12\n"
				+ "%N 3\n%J Nature\n%M 15012345\n%X Abstract one\n\n"
				+ "%D 2005\n%T Second\n%P 77\n%J Science\n\n"
				+ "%A Nobody N\n%D 2006\n%T No journal\n\n");
		assertEquals(2, result.size());
		PubmedElementsVO first = (PubmedElementsVO) result.get(0);
		assertEquals("Smith J:Doe A:", first.getAuthor());
		assertEquals(2004, first.getYear());
		assertEquals("2004 Mar", first.getDate());
		assertEquals("First", first.getTitle());
		assertEquals("123", first.getFirstPage());
		assertEquals("130", first.getLastPage());
		assertEquals("12", first.getVolume());
		assertEquals("3", first.getIssue());
		assertEquals("Nature", first.getJournal());
		assertEquals(15012345, first.getPmid());
		assertEquals("Abstract one", first.getArticle());
		assertEquals("jdoe", first.getUser_id());
		PubmedElementsVO second = (PubmedElementsVO) result.get(1);
		// The second record has no %A lines, so its author is empty, and its single page 77 leaves
		// lastPage null.
		assertEquals("", second.getAuthor());
		assertEquals(2005, second.getYear());
		assertEquals("2005", second.getDate());
		assertEquals("Second", second.getTitle());
		assertEquals("77", second.getFirstPage());
		assertNull(second.getLastPage());
	}

	@Test
	public void lastRecordNeedsNoBlankLineAfterIt() throws Exception {
		assertEquals(1, parse("%J Nature").size());
	}

	@Test
	public void missingFileGivesNoRecords() throws Exception {
		// A missing file yields an empty list, not an exception.
		assertTrue(parse(null).isEmpty());
	}

	@Test(expected = NumberFormatException.class)
	public void yearThatIsNoNumberLeavesParse() throws Exception {
		// "2004a" is not a number, so converting the year throws, and the exception leaves parse
		// uncaught.
		parse("%D 2004a\n");
	}

}
