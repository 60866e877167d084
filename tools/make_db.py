#!/usr/bin/env python3
# Builds src/main/assets/DB/ibnOthemenEdited.sqlite: the four tables exactly as Room 2.6.1 creates
# the entities of IbnOthaimenDB (version 1; DDL as in the generated IbnOthaimenDB_Impl.createAllTables), with a
# small invented data set. No room_master_table: Room validates the schema on first open and then writes it.
import os, re, sqlite3, sys

OUT = sys.argv[1] if len(sys.argv) > 1 else os.path.join(
    os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "DB", "ibnOthemenEdited.sqlite")

DDL = [
    "CREATE TABLE IF NOT EXISTS `Nodes` (`_id` INTEGER NOT NULL, `title` TEXT, `body` TEXT, `lecture_id` INTEGER, "
    "`file_name` TEXT, `fav` INTEGER, `fdate` TEXT, `titlesearchtext` TEXT, `bodysearchtext` TEXT, "
    "`downloadStatus` TEXT NOT NULL, PRIMARY KEY(`_id`))",
    "CREATE TABLE IF NOT EXISTS `Lectures` (`_id` INTEGER NOT NULL, `sid` INTEGER, `name` TEXT, `description` TEXT, "
    "`orders` INTEGER, `timestamp` TEXT, PRIMARY KEY(`_id`))",
    "CREATE TABLE IF NOT EXISTS `Terms` (`_id` INTEGER NOT NULL, `parent` INTEGER, `name` TEXT NOT NULL, "
    "`sortf` INTEGER, `timestamp` TEXT, PRIMARY KEY(`_id`))",
    "CREATE TABLE IF NOT EXISTS `TermNode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `tid` INTEGER, `nid` INTEGER)",
]

def fold(s):
    # SearchUtil.filterSearchTxt: alef forms -> alef, hamza carriers -> hamza, alef maqsura -> ya,
    # ta marbuta -> ha, harakat dropped, then Java trim
    s = re.sub("[أإآ]", "ا", s)
    s = re.sub("[ءئؤ]", "ء", s)
    s = s.replace("ى", "ي").replace("ة", "ه")
    s = re.sub("[\u064b\u064c\u064d\u064e\u064f\u0650\u0652\u0651]", "", s)
    return s.strip("".join(map(chr, range(33))))

TS = "2020-01-01 00:00:00"
# (tid, parent, name, sortf): parent 1 = fekh index, 2 = subject index
TERMS = [
    (10, 1, "كتاب الطهارة", 1), (11, 10, "باب المياه", 1), (12, 10, "باب التيمم", 2),
    (13, 1, "كتاب الصلاة", 2), (14, 13, "باب الأذان", 2), (15, 13, "باب سجود السهو", 1),
    (16, 1, "كتاب الزكاة", 3),
    (20, 2, "العقيدة", 1), (21, 20, "الإيمان بالملائكة", 1), (22, 20, "القضاء والقدر", 2),
    (23, 2, "الآداب", 2), (24, 23, "آداب الأسرة", 1), (25, 24, "بر الوالدين", 1), (26, 24, "صلة الرحم", 2),
]
# (lid, sid, name, orders): sid 91 = lekaa month, 89 = nor darb, 90 = lekaa bab
LECTURES = [
    (101, 91, "لقاء الشهر الأول", 1), (102, 91, "لقاء الشهر الثاني", 2),
    (103, 89, "نور على الدرب الشريط الثاني", 2), (104, 89, "نور على الدرب الشريط الأول", 1),
    (105, 90, "لقاء الباب المفتوح الأول", 1), (106, 90, "لقاء الباب المفتوح الثاني", 2),
]
# (nid, lecture_id, title, body paragraph)
NODES = [
    (201, 101, "صَلاةُ المسافر فِي الطّائِرَةِ", "سُئِلَ الشَّيْخُ عَنْ رَجُلٍ يُسافِرُ كَثِيرًا، فَأَجابَ: يُصَلِّي الفَرِيضَةَ فِي وَقْتِها وَيَسْتَقْبِلُ القِبْلَةَ ما اسْتَطاعَ."),
    (202, 101, "قِراءَةُ القُرْآنِ بَعْدَ الفَجْرِ", "يُسْتَحَبُّ حُضُورُ القَلْبِ وَالخُشُوعُ عِنْدَ التِّلاوَةِ، وَلا حَرَجَ فِي ذَلِكَ."),
    (203, 102, "إِخْراجُ الزَّكاةِ نَقْدًا", "يَجُوزُ دَفْعُ القِيمَةِ لِلْفَقِيرِ إِذا كانَ ذَلِكَ أَنْفَعَ لَهُ."),
    (204, 102, "بِرُّ الوالِدَيْنِ بَعْدَ مَوْتِهِما", "مِنْ بِرِّهِما الدُّعاءُ لَهُما وَالصَّدَقَةُ عَنْهُما وَإِكْرامُ صَدِيقِهِما."),
    (205, 103, "أَذانُ المسافر فِي البَرِّيَّةِ", "يُشْرَعُ لَهُ أَنْ يُؤَذِّنَ وَيُقِيمَ وَلَوْ كانَ وَحْدَهُ؛ لِأَنَّ الأَذانَ ذِكْرٌ."),
    (206, 103, "سُجُودُ السَّهْوِ قَبْلَ السَّلامِ", "إِذا تَرَكَ المُصَلِّي واجِبًا سَهْوًا سَجَدَ قَبْلَ السَّلامِ، وَيَنْبَغِي لَهُ الخُشُوعُ فِي صَلاتِهِ."),
    (207, 104, "حُكْمُ الحُلِيِّ المُعَدِّ لِلُّبْسِ", "الصَّحِيحُ وُجُوبُ الزَّكاةِ فِيهِ إِذا بَلَغَ النِّصابَ."),
    (208, 104, "التَّيَمُّمُ عِنْدَ عَدَمِ الماءِ", "إِذا لَمْ يَجِدِ الماءَ أَوْ خافَ الضَّرَرَ بِاسْتِعْمالِهِ تَيَمَّمَ بِالتُّرابِ."),
    (209, 105, "طَهارَةُ المسافر بِماءِ البَحْرِ", "ماءُ البَحْرِ طَهُورٌ يُرْفَعُ بِهِ الحَدَثُ وَتُزالُ بِهِ النَّجاسَةُ."),
    (210, 105, "الإِيمانُ بِالمَلائِكَةِ", "مِنْ أَرْكانِ الإِيمانِ الإِيمانُ بِالمَلائِكَةِ، وَثَمَرَتُهُ الخُشُوعُ وَالحَياءُ مِنَ اللهِ."),
    (211, 106, "القَضاءُ وَالقَدَرُ وَالعَمَلُ", "لا تَعارُضَ بَيْنَ القَدَرِ وَالعَمَلِ، فَمَنْ أَدّى الزَّكاةَ وَصَلّى فَقَدْ أَخَذَ بِالأَسْبابِ."),
    (212, 106, "صِلَةُ الرَّحِمِ القاطِعَةِ", "يَصِلُ رَحِمَهُ وَإِنْ قَطَعُوهُ، وَيُعِينُهُ عَلَى ذَلِكَ الخُشُوعُ لِلّهِ وَالصَّبْرُ."),
]
# (tid, nid): leaf terms -> nodes
TERM_NODES = [(11, 209), (12, 208), (14, 205), (15, 206), (16, 203), (16, 207),
              (21, 210), (22, 211), (25, 204), (26, 212)]

if os.path.exists(OUT):
    os.remove(OUT)
os.makedirs(os.path.dirname(OUT), exist_ok=True)
db = sqlite3.connect(OUT)
for d in DDL:
    db.execute(d)
db.executemany("INSERT INTO Terms VALUES (?,?,?,?,?)", [t + (TS,) for t in TERMS])
db.executemany("INSERT INTO Lectures VALUES (?,?,?,?,?,?)",
               [(l, s, n, "محاضرة " + n, o, TS) for l, s, n, o in LECTURES])
rows = []
for nid, lid, title, par in NODES:
    body = "<p>" + par + "</p>"
    # node 212 has no sound (blank file_name)
    rows.append((nid, title, body, lid, "" if nid == 212 else "f%d" % nid, 0, "2020-01-15",
                 fold(title), fold(body), ""))
db.executemany("INSERT INTO Nodes VALUES (?,?,?,?,?,?,?,?,?,?)", rows)
db.executemany("INSERT INTO TermNode (tid, nid) VALUES (?,?)", TERM_NODES)
db.execute("PRAGMA user_version = 1")
db.commit()
db.execute("VACUUM")
db.close()
