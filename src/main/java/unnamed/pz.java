/*
 * Picks a Swing icon for a file from its extension, falling back to one default icon when nothing
 * matches. Everything is static and built once when the class is initialized: a default icon and a
 * table whose rows each hold an ImageIcon in column 0, followed by the extensions that share it.
 * The icon images are loaded as classpath resources through a shared Class reference that the
 * first initializer resolves and the rest reuse. getIconForFile filters out null and directories,
 * then hands the bare name to getIconForFileName, which takes the text after the last dot,
 * lowercases it and scans the table.
 */
package unnamed;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Maps file extensions to icons.
 */
public class pz
{

    static Class ownerClass;

    //Default icon
    private final static Icon defaultIcon = new ImageIcon(
	(ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass)
	.getResource("/image/fFile.gif")
    );


    //The multidimension array contains the association between
    //the icons and the file extensions
    private final static Object[][] iconTable = {
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/abr.gif"))
	 , "abr"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/aca.gif"))
	 , "aca", "acg", "acs"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/acf.gif"))
	 , "acf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/aco.gif"))
	 , "aco", "act"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/acv.gif"))
	 , "acv", "atf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/acw.gif"))
	 , "acw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ade.gif"))
	 , "ade"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/adn.gif"))
	 , "adn"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ado.gif"))
	 , "ado", "ahs", "atn", "ava", "axt", "ffo"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/adp.gif"))
	 , "adp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ahu.gif"))
	 , "ahu", "asv", "cha"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/aif.gif"))
	 , "aif", "aifc", "aiff", "avi", "asf", "asx", "au", "cda", "ivf",
	 "mid", "midi", "mp3", "mpg", "m1v", "mp2", "mp2v", "mpa", "mpe",
	 "mpeg", "mpv2", "rmi", "snd", "wav", "wax", "wm", "wma", "wmd",
	 "wmp", "wms", "wmv", "wmx", "wmz", "wvx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/aim.gif"))
	 , "aim"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ais.gif"))
	 , "ais"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/alv.gif"))
	 , "alv"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/amp.gif"))
	 , "amp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ams.gif"))
	 , "ams"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ani.gif"))
	 , "ani", "asa", "awx", "cdx", "cur", "drv", "hta", "ico", "ivt",
	 "jod", "otf", "p10","p7m", "pkg", "pko", "psw", "spl", "swf",
	 "sys", "tlb"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/api.gif"))
	 , "api"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/apl.gif"))
	 , "apl", "8ba", "8bc", "8be", "8bf", "8bi", "8bp", "8bs", "8bx",
	 "8by", "8li"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/asp.gif"))
	 , "asp", "ast"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/audiocd.gif"))
	 , "audiocd"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/bat.gif"))
	 , "bat"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/bkf.gif"))
	 , "bkf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/blg.gif"))
	 , "blg"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/blt.gif"))
	 , "blt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/bmp.gif"))
	 , "bmp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/box.gif"))
	 , "box"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/bsc.gif"))
	 , "bsc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/c.gif"))
	 , "c"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cab.gif"))
	 , "cab"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cat.gif"))
	 , "cat"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cdf.gif"))
	 , "cdf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cdp.gif"))
	 , "cdp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cer.gif"))
	 , "cer", "crt", "der", "p7r", "p7b", "spc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/chm.gif"))
	 , "chm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cht.gif"))
	 , "cht"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cil.gif"))
	 , "cil"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/clp.gif"))
	 , "clp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cnf.gif"))
	 , "cnf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cov.gif"))
	 , "cov"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cpl.gif"))
	 , "cpl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/cpp.gif"))
	 , "cpp", "cxx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/crl.gif"))
	 , "crl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/csf.gif"))
	 , "csf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/csh.gif"))
	 , "csh"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/csv.gif"))
	 , "csv"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/db.gif"))
	 , "db", "386", "chk", "ocx", "sdb", "vxd"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ddf.gif"))
	 , "ddf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/desklink.gif"))
	 , "desklink"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dib.gif"))
	 , "dib"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dif.gif"))
	 , "dif", "slk"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/divx.gif"))
	 , "divx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dll.gif"))
	 , "dll"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/doc.gif"))
	 , "doc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dochtml.gif"))
	 , "dochtml", "dothtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dot.gif"))
	 , "dot"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dsm.gif"))
	 , "dsm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dsn.gif"))
	 , "dsn"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dsp.gif"))
	 , "dsp", "dsw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dun.gif"))
	 , "dun", "pbk", "rnk"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/dvd.gif"))
	 , "dvd"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/eml.gif"))
	 , "eml", "userprofile"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/exe.gif"))
	 , "exe"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/fav.gif"))
	 , "fav"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/fdf.gif"))
	 , "fdf", "xfdf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/fon.gif"))
	 , "fon"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/fphtml.gif"))
	 , "fphtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/fpweb.gif"))
	 , "fpweb"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/gif.gif"))
	 , "gif", "emf", "png", "wmf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/gix.gif"))
	 , "gix", "gfi", "gfx", "gim", "gna", "gnx", "gwx", "gwz"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/gra.gif"))
	 , "gra"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/grd.gif"))
	 , "grd"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/grp.gif"))
	 , "grp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/h.gif"))
	 , "h"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/hlp.gif"))
	 , "hlp", "msrcincident"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/hpp.gif"))
	 , "hpp", "hxx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/hpf.gif"))
	 , "hpf", "pnq", "scm", "uin"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ht.gif"))
	 , "ht"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/htm.gif"))
	 , "htm", "html", "htw", "htx", "stm", "url"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/htt.gif"))
	 , "htt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/htx.gif"))
	 , "htx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/icc.gif"))
	 , "icc", "icm", "msc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/iii.gif"))
	 , "iii", "323", "uls"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ini.gif"))
	 , "ini", "css", "inf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ins.gif"))
	 , "ins", "isp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/iqy.gif"))
	 , "iqy"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/it.gif"))
	 , "it"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/its.gif"))
	 , "its"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/jar.gif"))
	 , "jar", "jnlp", "sst", "p7s"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/java.gif"))
	 , "java", "idl", "vep"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/job.gif"))
	 , "job"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/jpg.gif"))
	 , "jpg", "jfif", "jpe", "jpeg"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/js.gif"))
	 , "js", "jse"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/livereg.gif"))
	 , "livereg"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/lwv.gif"))
	 , "lwv"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/m3u.gif"))
	 , "m3u"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mad.gif"))
	 , "mad"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/maf.gif"))
	 , "maf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mag.gif"))
	 , "mag"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mam.gif"))
	 , "mam"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mapimail.gif"))
	 , "mapimail"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/maq.gif"))
	 , "maq"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mar.gif"))
	 , "mar"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mas.gif"))
	 , "mas"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mat.gif"))
	 , "mat"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mav.gif"))
	 , "mav"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/maw.gif"))
	 , "maw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mcr.gif"))
	 , "mcr", "que"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mda.gif"))
	 , "mda"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdb.gif"))
	 , "mdb"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdbhtml.gif"))
	 , "mdbhtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mde.gif"))
	 , "mde"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdn.gif"))
	 , "mdn"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdp.gif"))
	 , "mdp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdt.gif"))
	 , "mdt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdw.gif"))
	 , "mdw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mdz.gif"))
	 , "mdz"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mht.gif"))
	 , "mht", "mhtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mmm.gif"))
	 , "mmm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mov.gif"))
	 , "mov", "qt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/msg.gif"))
	 , "msg", "oft"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/msi.gif"))
	 , "msi", "msp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/msstyles.gif"))
	 , "msstyles"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/mswmm.gif"))
	 , "mswmm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/nfo.gif"))
	 , "nfo"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/nsf.gif"))
	 , "nsf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ntf.gif"))
	 , "ntf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/nmw.gif"))
	 , "nmw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/nws.gif"))
	 , "nws"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/obj.gif"))
	 , "obj", "idb", "ilk", "pch", "pdb", "res", "sbr"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/odl.gif"))
	 , "odl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/opx.gif"))
	 , "opx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/oqy.gif"))
	 , "oqy"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/oss.gif"))
	 , "oss"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pdf.gif"))
	 , "pdf", "pdx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pfm.gif"))
	 , "pfm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pfx.gif"))
	 , "pfx", "p12"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pma.gif"))
	 , "pma", "pmc", "pml", "pmr", "pmw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pmg.gif"))
	 , "pmg"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pot.gif"))
	 , "pot"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pothtml.gif"))
	 , "pothtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ppa.gif"))
	 , "ppa"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pps.gif"))
	 , "pps"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ppt.gif"))
	 , "ppt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ppthtml.gif"))
	 , "ppthtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/prf.gif"))
	 , "prf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/psd.gif"))
	 , "psd", "eps", "pxr", "raw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/psf.gif"))
	 , "psf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/psp.gif"))
	 , "psp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pt.gif"))
	 , "pt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/pwz.gif"))
	 , "pwz"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/qds.gif"))
	 , "qds"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ra.gif"))
	 , "ra", "ram", "rjs", "rm", "rmm", "rsml", "rv", "smi", "smil", "ssm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rar.gif"))
	 , "rar", "ace", "arj", "r00", "r01", "r02", "r03", "r04",
	 "r05", "r06", "r07", "r08", "r09", "r10", "r11", "r12",
	 "r13", "r14", "r15", "r16", "r17", "r18", "r19", "r20",
	 "r21", "r22", "r23", "r24", "r25", "r26", "r27", "r28",
	 "r29", "xxe"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rat.gif"))
	 , "rat"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rct.gif"))
	 , "rct", "rc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rdp.gif"))
	 , "rdp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/reg.gif"))
	 , "reg"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rmf.gif"))
	 , "rmf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rqy.gif"))
	 , "rqy"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/rtf.gif"))
	 , "rtf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/sct.gif"))
	 , "sct", "wsc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/shb.gif"))
	 , "shb", "shs"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/snp.gif"))
	 , "snp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/sql.gif"))
	 , "sql"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/stl.gif"))
	 , "stl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/svg.gif"))
	 , "svg", "svgz"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/theme.gif"))
	 , "theme"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/tif.gif"))
	 , "tif", "dcx", "pcx", "tiff", "wif", "xif"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ttc.gif"))
	 , "ttc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/ttf.gif"))
	 , "ttf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/txt.gif"))
	 , "txt", "dic", "exc", "log", "scp", "wtx"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/udl.gif"))
	 , "udl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/vbs.gif"))
	 , "vbs", "vbe", "wsf"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/vcf.gif"))
	 , "vcf", "p7c"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wab.gif"))
	 , "wab"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wbk.gif"))
	 , "wbk"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/webpnp.gif"))
	 , "webpnp"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wht.gif"))
	 , "wht"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wiz.gif"))
	 , "wiz"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wizhtml.gif"))
	 , "wizhtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wri.gif"))
	 , "wri"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/wsh.gif"))
	 , "wsh"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/x3d.gif"))
	 , "x3d"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xbm.gif"))
	 , "xbm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xla.gif"))
	 , "xla"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlb.gif"))
	 , "xlb"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlc.gif"))
	 , "xlc"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xld.gif"))
	 , "xld"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlk.gif"))
	 , "xlk"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xll.gif"))
	 , "xll"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlm.gif"))
	 , "xlm"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xls.gif"))
	 , "xls"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlshtml.gif"))
	 , "xlshtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlt.gif"))
	 , "xlt"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlthtml.gif"))
	 , "xlthtml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlv.gif"))
	 , "xlv"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xlw.gif"))
	 , "xlw"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xm.gif"))
	 , "xm", "s3m"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xml.gif"))
	 , "xml"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/xsl.gif"))
	 , "xsl"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/zap.gif"))
	 , "zap"},
	{new ImageIcon( (ownerClass == null ? (ownerClass = loadClass("pz")) : ownerClass).getResource("/icon/zip.gif"))
	 , "zip", "gz", "lha", "lzh", "tar", "tgz", "uu", "uue"}
    };
    //End icon table


    public static final Icon getIconForFileName(String filename){

	// The -1 here is only a placeholder. The dot test below overwrites it before it is ever read.
	int index = -1;

	// Both a null and an empty name get the default icon before any string method runs, so
	// lastIndexOf is never called on null.
	if( filename == null || "".equals(filename) ) return defaultIcon;

	// lastIndexOf finds the final dot, so only the last suffix counts. For example,
	// "backup.tar.gz" has its last dot at index 10, which gives "gz" and the zip icon, not the tar
	// one. A name with no dot at all, such as "README", stops here with the default icon. A
	// leading dot still counts as a separator: ".gz" gives index 0 and extension "gz".
	if( (index = filename.lastIndexOf(".")) == -1 ) return defaultIcon;

	// Starts empty and is filled in by the assignment inside the test on the next statement. The
	// substring starts one past the dot, so the dot itself is never part of the extension.
	String extension = "";
	//A name ending in a dot (e.g. "image.") has an empty extension
	if( "".equals(  (extension =  filename.substring(index + 1)))  ) return defaultIcon;

	ImageIcon fileIcon = null;
	// The table holds only lowercase extensions, so the lookup is made case-insensitive by
	// lowercasing the input instead of the table. For example, "REPORT.PDF" becomes "pdf" and
	// matches the pdf row. A name whose extension is typed in mixed case, like "Photo.JpG",
	// likewise reaches the jpg row.
	String fileExt = extension.toLowerCase();


	//Linear search; a later match overrides an earlier one
	for(int row = 0; row< iconTable.length; row++){
	    // Column 0 of each row is the icon, so the extension cells start at index 1. Rows differ
	    // in length: some hold a single extension and the rar row holds more than thirty. The
	    // bound is therefore taken from each row rather than from a fixed width.
	    for(int column = 1; column < iconTable[row].length; column++){

		// fileExt is the receiver, so equals is called on a String against Object cells and only a
		// String of equal content can match. A cell is never compared against the icon in column
		// 0, since the loop starts at 1.
		if(fileExt.equals( iconTable[row][column] )){
		    // Every row in the table as written begins with a new ImageIcon, so this cast succeeds
		    // for any matching row. A row added with some other Icon type or a String in column 0
		    // would throw ClassCastException here at the first lookup that matched it.
		    fileIcon = (ImageIcon) iconTable[row][0];
		    // break leaves only the inner column loop. The outer row loop keeps going, so every
		    // row is always scanned and a match in a later row replaces an earlier one. For
		    // example, "htx" appears in the htm row and again in the later htx row, so "page.htx"
		    // ends with the htx icon. Moving or reordering rows can therefore change which icon a
		    // duplicated extension gets.
		    break;
		}
	    }
	}

	// A match returns the ImageIcon shared from the static table, not a copy. Every caller asking
	// for, say, "gif" receives that one instance. When no row matched, the shared default icon is
	// returned instead.
	return fileIcon == null ? defaultIcon : fileIcon;
    }

    /**
     * Works on a File rather than a raw name. It only decides whether a File should be matched at
     * all, and leaves the extension logic to getIconForFileName.
     */
    public static final Icon getIconForFile(File file){
	// isDirectory is true only for a directory that exists. A directory gets the default icon even
	// when its name has a matching suffix, such as "photos.zip" being a folder. A path that does
	// not exist is not a directory, so "missing.pdf" still falls through and gets the pdf icon.
	if( file == null || file.isDirectory() ) return defaultIcon;
	// getName returns only the last path element, so dots in parent folders are ignored. For
	// example, "/data/v1.2/readme" yields "readme", which has no dot and gets the default icon. An
	// empty name, which File gives for an empty path, is caught by the empty check in
	// getIconForFileName.
	return getIconForFileName(file.getName());
    }

    /**
     * Loads a class by name.
     */
    static final Class loadClass(String name){
	// Called from the static field initializers, which cannot handle a checked exception. The try
	// turns ClassNotFoundException into an unchecked Error so those initializers compile.
	try {
	    // The name passed in is qualified with this class's own package, so loadClass("pz") looks
	    // up "unnamed.pz". Class.forName initializes the class it finds. During pz's own static
	    // initialization, the same thread asking for pz again gets the class object back without
	    // starting initialization a second time.
	    return Class.forName(pz.class.getPackageName() + "." + name);
	} catch (ClassNotFoundException e) {
	    // NoClassDefFoundError is an Error, so when it is thrown from a static initializer it
	    // propagates unchanged instead of being wrapped in ExceptionInInitializerError. The
	    // original exception's message is kept, but its cause is not attached.
	    throw new NoClassDefFoundError (e.getMessage());
	}
    }

}
