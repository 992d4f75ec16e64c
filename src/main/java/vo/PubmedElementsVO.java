/*
 * Mutable bean holding one parsed bibliographic record: authors, dates, title, journal citation
 * parts, abstract and owning user id. The parser fills one per record, and the example prints
 * them.
 */
package vo;

public class PubmedElementsVO {

	/**
	 * This is a primitive int, so a record without a year reads 0.
	 */
	private int year;
	private String title;
	private String firstPage;
	/**
	 * Null when the citation has a single page, as with the test's "77".
	 */
	private String lastPage;
	private String volume;
	private String issue;
	private String journal;
	/**
	 * This is a primitive int, so an unset value reads 0.
	 */
	private int pmid;
	private String article;
	/**
	 * Each name ends with a colon, as in the test's "Smith J:Doe A:". A record with no authors
	 * gets an empty string, not null.
	 */
	private String author;
	private String date;
	private String user_id;

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getFirstPage() {
		return firstPage;
	}

	public void setFirstPage(String firstPage) {
		this.firstPage = firstPage;
	}

	public String getLastPage() {
		return lastPage;
	}

	public void setLastPage(String lastPage) {
		this.lastPage = lastPage;
	}

	public String getVolume() {
		return volume;
	}

	public void setVolume(String volume) {
		this.volume = volume;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getJournal() {
		return journal;
	}

	public void setJournal(String journal) {
		this.journal = journal;
	}

	public int getPmid() {
		return pmid;
	}

	public void setPmid(int pmid) {
		this.pmid = pmid;
	}

	public String getArticle() {
		return article;
	}

	public void setArticle(String article) {
		this.article = article;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

}
