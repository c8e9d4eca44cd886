"""Jetifier's job for the support-library names left in served class files: rewrites the class files
under the given folders so that they name the androidx classes the app uses (android.support.v4.app ->
androidx.fragment.app, v7.app -> androidx.appcompat.app, annotation -> androidx.annotation).
usage: jetify.py <folder>..."""
import os, struct, sys

# Classes whose androidx package differs from their support package's rule below (Chuck's interceptor and UI)
CLASSES = [(b"android/support/v4/app/NotificationCompat", b"androidx/core/app/NotificationCompat"),
           (b"android/support/v4/app/LoaderManager", b"androidx/loader/app/LoaderManager"),
           (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
           (b"android/support/v4/content/CursorLoader", b"androidx/loader/content/CursorLoader"),
           (b"android/support/v4/content/Loader", b"androidx/loader/content/Loader"),
           (b"android/support/v4/view/PagerAdapter", b"androidx/viewpager/widget/PagerAdapter"),
           (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
           (b"android/support/v4/widget/CursorAdapter", b"androidx/cursoradapter/widget/CursorAdapter"),
           (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
           (b"android/support/v7/widget/LinearLayoutManager", b"androidx/recyclerview/widget/LinearLayoutManager"),
           (b"android/support/v7/widget/DividerItemDecoration", b"androidx/recyclerview/widget/DividerItemDecoration"),
           (b"android/support/v7/widget/", b"androidx/appcompat/widget/"),
           (b"android/support/design/widget/TabLayout", b"com/google/android/material/tabs/TabLayout")]
PREFIXES = CLASSES + [(b"android/support/v4/app/", b"androidx/fragment/app/"),
            (b"android/support/v7/app/", b"androidx/appcompat/app/"),
            (b"android/support/annotation/", b"androidx/annotation/")]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n, changed = [data[:10]], 10, 1, False
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack(">H", data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            new = text
            for old, repl in PREFIXES:
                new = new.replace(old, repl)
            changed |= new != text
            out.append(bytes([1]) + struct.pack(">H", len(new)) + new)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b"".join(out), changed


for folder in sys.argv[1:]:
    for root, _, names in os.walk(folder):
        for name in names:
            if name.endswith(".class"):
                path = os.path.join(root, name)
                with open(path, "rb") as f:
                    data, changed = rewrite(f.read())
                if changed:
                    with open(path, "wb") as f:
                        f.write(data)
