/*
 * checks which icon pz returns for a file name or a File, going by the resource path each returned
 * ImageIcon was loaded from. The cases cover case-insensitive extensions, the last extension of a
 * multi-dot name, htx versus html, and the default /image/fFile.gif for null, empty,
 * extensionless, unknown, trailing-dot and leading-dot names and for directories.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PzTest
{
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/** the resource path an icon was loaded from, e.g. "/icon/zip.gif" */
	private static String resource(Icon icon)
	{
		String url = ((ImageIcon) icon).getDescription();
		// the substring starts at the second-to-last slash, so a description ending in
		// /icon/zip.gif yields "/icon/zip.gif".
		return url.substring(url.lastIndexOf('/', url.lastIndexOf('/') - 1));
	}

	@Test
	public void fileNameGetsIconOfLastRowListingItsLastExtension()
	{
		assertEquals("/icon/jpg.gif", resource(pz.getIconForFileName("PHOTO.JPG")));
		assertEquals("/icon/zip.gif", resource(pz.getIconForFileName("backup.tar.gz")));
		assertEquals("/icon/htx.gif", resource(pz.getIconForFileName("page.htx")));
		assertEquals("/icon/htm.gif", resource(pz.getIconForFileName("page.html")));
	}

	@Test
	public void fileNameWithoutKnownExtensionGetsDefaultIcon()
	{
		for (String name : new String[] {null, "", "README", "image.", "data.unknown", ".profile"})
		{
			assertEquals(name, "/image/fFile.gif", resource(pz.getIconForFileName(name)));
		}
	}

	@Test
	public void fileGoesByItsLastPathElement() throws Exception
	{
		assertEquals("/icon/txt.gif", resource(pz.getIconForFile(new File("some.dir", "notes.txt"))));
		// only the last path element counts, so a parent named backup.zip gives notes no
		// extension.
		assertEquals("/image/fFile.gif", resource(pz.getIconForFile(new File("backup.zip", "notes"))));
	}

	@Test
	public void nullFileAndDirectoryGetDefaultIcon() throws Exception
	{
		assertEquals("/image/fFile.gif", resource(pz.getIconForFile(null)));
		// a directory gets the default icon even when its name ends in .zip.
		assertEquals("/image/fFile.gif", resource(pz.getIconForFile(temp.newFolder("backup.zip"))));
	}
}
