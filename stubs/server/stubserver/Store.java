// Stand-in for the app's backend server, which can't be had here: the in-memory state and the shop's rules.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import java.security.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

final class Store {
    static final String SIGN_SECRET = "SIGN_SECRET_PLACEHOLDER";
    static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@([\\w-]+\\.)+[A-Za-z]{2,}$");

    /** A rule the request breaks; code and message go back to the app. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Who asks, on which station and in which language. */
    static final class Ctx {
        Station station;
        String lang;
        User user;

        String tr(String[] t) {
            return "es".equals(lang) && t.length > 1 ? t[1] : t[0];
        }

        User need(int code) {
            if (user == null) throw new Fail(code, "Please log in first");
            return user;
        }
    }

    record Station(int id, String country, String countryCode, String areaCode, String lang1, String lang2, String... regions) {
        int areaId() {
            return id * 100;
        }
    }

    static final class User {
        String id, email, userName, photo, mobile = "";
        byte[] salt, hash;
        int station;
    }

    record Val(long id, String... name) {
    }

    static final class Dim {
        long id;
        String[] name;
        List<Val> vals = new ArrayList<>();
    }

    /** One buyable kind of a product; a product without specifications has one with no values. */
    static final class Sku {
        Val one, two;
        Long price;
        long stock;
        String key;

        String spec(Val v) {
            return v == null ? null : v.name()[0];
        }
    }

    static final class Product {
        int id, category, priceType, color, templateId = 1;
        String seller;
        String[] title, metric, desc;
        Long sellPrice, rangeStart, rangeEnd;
        long[][] tiers = {};
        long begin, unit, sold;
        List<Dim> dims = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    record Template(int id, String[] name, String days, long base, long perUnit) {
    }

    static final class CartLine {
        int id;
        String user;
        Product product;
        Sku sku;
        long qty;
    }

    static final class Order {
        String id, user;
        int status, payStatus;
        long items, freight, createTime;
        Long payTime, closeTime;
        Map<String, Object> expand;
        List<Map<String, Object>> details = new ArrayList<>();
        Set<CartLine> lines;
    }

    static final class Conv {
        String user, friend, content;
        int id, type, userUnread, friendUnread;
        long time;
    }

    record Msg(int id, String from, String to, String type, String content, String extra, long time) {
    }

    /** A file kept and served as it is. */
    record Blob(String name, String type, byte[] data) {
    }

    final String base;
    final KeyPair keys;
    final SecureRandom random = new SecureRandom();
    final Set<String> issuedTimes = new HashSet<>();
    /** imei to the code shown and when: "CODE time". */
    final Map<String, String> captchas = new HashMap<>();
    /** Mails the server would have sent: {to, text}. */
    final List<String[]> outbox = new ArrayList<>();
    final List<Station> stations = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<Integer, String[]> categories = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();
    final List<CartLine> cart = new ArrayList<>();
    final List<Map<String, Object>> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Conv> convs = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Blob> uploads = new ArrayList<>();
    final Map<String, Object> ttAccount = mapOf("accountName", "Sunrise Trading Ltd", "accountNum", "6222 0000 1234 5678",
            "bank", "Example Commercial Bank", "country", "Hong Kong", "bankAddress", "1 Harbour Road, Wan Chai",
            "bankCode", "EXMPHKHH", "systemName", "SWIFT", "remark", "Write your order number in the transfer note");
    final User support;
    int seq = 1000;

    Store(String base) {
        this.base = base;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        stations.add(new Station(1, "Peru", "1005", "+51", "es", "en", "Lima", "Arequipa", "Cusco"));
        stations.add(new Station(2, "Colombia", "1002", "+57", "es", "en", "Bogota", "Medellin", "Cali"));
        stations.add(new Station(3, "Zambia", "1019", "+260", "en", "", "Lusaka", "Ndola", "Kitwe"));
        User seller = support = user("seller@example.com", "secret2", "Sunrise Trading", 1);
        user("buyer@example.com", "secret1", null, 1);
        categories.put(1, new String[]{"Clothing", "Ropa"});
        categories.put(2, new String[]{"Home", "Hogar"});
        categories.put(3, new String[]{"Office", "Oficina"});
        templates.put(1, new Template(1, new String[]{"Sea freight", "Flete maritimo"}, "30", 500, 5));
        templates.put(2, new Template(2, new String[]{"Air freight", "Flete aereo"}, "7", 1500, 20));
        String[] pcs = {"pcs", "pzs"};

        Product p = product(101, 1, 0xD84C4C, seller, "Cotton T-shirt", "Camiseta de algodon", pcs, 10, 1, 1, null);
        p.tiers = new long[][]{{10, 49, 1200}, {50, 199, 1000}, {200, -1, 800}};
        dim(p, "Color", "Color", "Red", "Rojo", "Blue", "Azul");
        dim(p, "Size", "Talla", "M", "M", "L", "L");
        skus(p, null, 500);
        p = product(102, 2, 0xF2F2F2, seller, "Ceramic mug", "Taza de ceramica", pcs, 6, 6, 5, 450L);
        dim(p, "Color", "Color", "White", "Blanco", "Black", "Negro");
        skus(p, 450L, 300);
        p = product(103, 3, 0x4C7AD8, seller, "A5 notebook", "Cuaderno A5", pcs, 20, 10, 1, null);
        p.tiers = new long[][]{{20, 99, 300}, {100, -1, 250}};
        skus(p, null, 2000);
        p = product(104, 2, 0xE0B040, seller, "Desk lamp", "Lampara de escritorio", pcs, 1, 1, 0, null);
        p.rangeStart = 2500L;
        p.rangeEnd = 4000L;
        skus(p, null, 100);
        p = product(105, 1, 0x3A9A5B, seller, "Hooded sweatshirt", "Sudadera con capucha", pcs, 5, 1, 5, 2500L);
        dim(p, "Size", "Talla", "S", "S", "M", "M", "L", "L");
        skus(p, 2500L, 80);
    }

    private User user(String email, String password, String userName, int station) {
        User u = new User();
        u.id = "U" + (++seq);
        u.email = email;
        u.userName = userName;
        u.station = station;
        setPassword(u, password);
        users.put(u.id, u);
        return u;
    }

    private Product product(int id, int category, int color, User seller, String en, String es, String[] metric,
                            long begin, long unit, int priceType, Long sellPrice) {
        Product p = new Product();
        p.id = id;
        p.category = category;
        p.color = color;
        p.seller = seller.id;
        p.title = new String[]{en, es};
        p.metric = metric;
        p.desc = new String[]{en + ", shipped from our own warehouse.", es + ", enviado desde nuestro almacen."};
        p.begin = begin;
        p.unit = unit;
        p.priceType = priceType;
        p.sellPrice = sellPrice;
        products.put(id, p);
        return p;
    }

    /** Adds a dimension; names come in en/es pairs, the dimension's first. */
    private void dim(Product p, String... names) {
        Dim d = new Dim();
        d.id = p.id * 10L + p.dims.size() + 1;
        d.name = new String[]{names[0], names[1]};
        for (int i = 2; i < names.length; i += 2) d.vals.add(new Val(d.id * 10 + i / 2, names[i], names[i + 1]));
        p.dims.add(d);
    }

    private void skus(Product p, Long price, long stock) {
        List<Val> none = Collections.singletonList(null);
        for (Val one : p.dims.isEmpty() ? none : p.dims.get(0).vals) {
            for (Val two : p.dims.size() > 1 ? p.dims.get(1).vals : none) {
                Sku s = new Sku();
                s.one = one;
                s.two = two;
                s.price = price;
                s.stock = stock;
                s.key = one == null ? "" : two == null ? "" + one.id() : one.id() + ":" + two.id();
                p.skus.add(s);
            }
        }
    }

    // ---- helpers

    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static long now() {
        return Long.parseLong(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));
    }

    static long num(String s, String what) {
        try {
            return new java.math.BigDecimal(s.trim()).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail(1, "Invalid " + what);
        }
    }

    static List<Integer> ids(String s) {
        List<Integer> list = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(s == null ? "" : s);
        while (m.find()) list.add(Integer.parseInt(m.group()));
        return list;
    }

    static String blank(String s) {
        return s == null ? "" : s.trim();
    }

    Station station(String id) {
        for (Station s : stations) if (String.valueOf(s.id()).equals(blank(id)) || s.countryCode().equals(blank(id))) return s;
        return stations.get(0);
    }

    User session(String uuid) {
        return uuid == null ? null : users.get(sessions.get(uuid));
    }

    String nick(String userId) {
        User u = users.get(userId);
        return u == null ? null : u.userName != null && !u.userName.isEmpty() ? u.userName : u.email;
    }

    String pic(Product p) {
        return base + "img/p" + p.id + ".png";
    }

    // ---- passwords and log-in

    void setPassword(User u, String password) {
        u.salt = new byte[16];
        random.nextBytes(u.salt);
        u.hash = hash(password, u.salt);
    }

    static byte[] hash(String password, byte[] salt) {
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean matches(User u, String password) {
        return MessageDigest.isEqual(u.hash, hash(password, u.salt));
    }

    Map<String, Object> publicKey() {
        String time = String.valueOf(System.currentTimeMillis());
        issuedTimes.add(time);
        return mapOf("code", 1, "msg", time, "obj", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
    }

    /** Decrypts a value the app encrypted with the public key: PKCS#1 v1.5, else raw RSA ("RSA" on Android). */
    String decrypt(String value) {
        try {
            byte[] data = Base64.getMimeDecoder().decode(blank(value).replace('-', '+').replace('_', '/')), plain;
            try {
                plain = rsa("RSA/ECB/PKCS1Padding", data);
            } catch (Exception e) {
                plain = rsa("RSA/ECB/NoPadding", data);
                int i = 0;
                while (i < plain.length && plain[i] == 0) i++;
                plain = Arrays.copyOfRange(plain, i, plain.length);
            }
            return new String(plain, UTF_8);
        } catch (Exception e) {
            throw new Fail(1, "The password could not be read, please try again");
        }
    }

    byte[] rsa(String transformation, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        return cipher.doFinal(data);
    }

    User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(blank(email))) return u;
        return null;
    }

    Map<String, Object> login(String userName, String password) {
        User u = byEmail(userName);
        String typed = null;
        try {
            JsonObject o = JsonParser.parseString(decrypt(password)).getAsJsonObject();
            if (issuedTimes.contains(o.get("time").getAsString())) typed = o.get("password").getAsString();
        } catch (RuntimeException ignored) {
            // an unreadable password is a wrong password
        }
        if (u == null || typed == null || !matches(u, typed)) {
            return mapOf("userId", "", "nick", null, "userName", null, "uuid", "", "loginResult", "Wrong account or password");
        }
        return loginInfo(u);
    }

    /** Starts a session for the user. */
    Map<String, Object> loginInfo(User u) {
        String uuid = UUID.randomUUID().toString();
        sessions.put(uuid, u.id);
        return mapOf("userId", u.id, "nick", nick(u.id), "userName", u.email, "uuid", uuid, "loginResult", null);
    }

    Map<String, Object> googleLogin(Map<String, String> p, Ctx c) {
        StringBuilder text = new StringBuilder(SIGN_SECRET);
        for (String k : new TreeSet<>(List.of("idToken", "username", "station", "hezonlan", "time", "imei"))) {
            text.append(k).append(p.containsKey(k) ? p.get(k) : "null");
        }
        String sign = hexDigest("MD5", hexDigest("SHA-1", text.append(SIGN_SECRET).toString()));
        long time = p.get("time") == null ? 0 : num(p.get("time"), "time");
        String email = blank(p.get("idToken"));
        String[] jwt = email.split("\\.", -1);
        // An id token (header.payload.signature): its e-mail is read unchecked, as no Google key can be had here.
        if (jwt.length == 3 && !email.contains("@")) {
            try {
                email = blank(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jwt[1]), UTF_8)).getAsJsonObject().get("email").getAsString());
            } catch (RuntimeException e) {
                email = "";
            }
        }
        if (!sign.equalsIgnoreCase(blank(p.get("sign"))) || Math.abs(System.currentTimeMillis() - time) > 600_000) {
            return mapOf("code", 0, "msg", "Google sign-in could not be verified", "obj", null);
        }
        if (!EMAIL.matcher(email).matches()) return mapOf("code", 0, "msg", "Google account not recognised", "obj", null);
        User u = byEmail(email);
        if (u == null) u = user(email, UUID.randomUUID().toString(), blank(p.get("username")), c.station.id());
        return mapOf("code", 1, "msg", "", "obj", loginInfo(u));
    }

    static String hexDigest(String alg, String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance(alg).digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String captcha(String imei) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 5; i++) code += chars.charAt(random.nextInt(chars.length()));
        captchas.put(blank(imei), code + " " + System.currentTimeMillis());
        return code;
    }

    void checkCaptcha(String imei, String typed) {
        String[] code = String.valueOf(captchas.remove(blank(imei))).split(" ");
        if (code.length < 2 || System.currentTimeMillis() - Long.parseLong(code[1]) > 600_000 || !code[0].equalsIgnoreCase(blank(typed))) {
            throw new Fail(1, "Wrong verification code");
        }
    }

    String register(Ctx c, String email, String password, String code, String imei) {
        checkCaptcha(imei, code);
        if (!EMAIL.matcher(blank(email)).matches()) throw new Fail(1, "Invalid e-mail address");
        if (byEmail(email) != null) throw new Fail(1, "This e-mail address is already registered");
        String plain = decrypt(password);
        if (plain.isEmpty()) throw new Fail(1, "Please enter a password");
        user(blank(email), plain, null, c.station.id());
        return null;
    }

    String forget(String email, String code, String imei) {
        checkCaptcha(imei, code);
        User u = byEmail(email);
        if (u == null) throw new Fail(1, "No account uses this e-mail address");
        String temp = Long.toString(Math.abs(random.nextLong()), 36).substring(0, 8);
        setPassword(u, temp);
        outbox.add(new String[]{u.email, "Your new password is " + temp + ". Please change it after you log in."});
        return null;
    }

    String updatePassword(Ctx c, String newPassword, String original, String repeat) {
        User u = c.need(21);
        String next = decrypt(newPassword);
        if (!matches(u, decrypt(original))) throw new Fail(1, "The current password is wrong");
        if (next.isEmpty() || !next.equals(decrypt(repeat))) throw new Fail(1, "The new passwords do not match");
        setPassword(u, next);
        return null;
    }

    Map<String, Object> profile(Ctx c) {
        User u = c.user;
        if (u == null) return mapOf("code", 21, "message", "Please log in first", "user", null);
        return mapOf("code", 0, "message", "", "user", mapOf("email", u.email, "photo", u.photo, "userId", u.id,
                "userName", u.userName, "mobile", u.mobile, "station", u.station));
    }

    String updateProfile(Ctx c, String photo, String userName) {
        User u = c.need(21);
        if (photo == null && userName == null) throw new Fail(1, "Nothing to change");
        if (userName != null && userName.trim().isEmpty()) throw new Fail(1, "Please enter a nickname");
        if (photo != null) u.photo = photo;
        if (userName != null) u.userName = userName.trim();
        return null;
    }

    int logout(String uuid) {
        return uuid != null && sessions.remove(uuid) != null ? 0 : 21;
    }

    String removeAccount(Ctx c) {
        User u = c.need(21);
        users.remove(u.id);
        sessions.values().removeIf(u.id::equals);
        cart.removeIf(l -> l.user.equals(u.id));
        addresses.removeIf(a -> a.get("userId").equals(u.id));
        return null;
    }

    // ---- stations, catalogue

    List<Object> stations() {
        List<Object> list = new ArrayList<>();
        for (Station s : stations) {
            list.add(mapOf("id", s.id(), "country", s.country(), "currency", "USD", "houseName", "Sunrise Trading Ltd",
                    "factoryAddress", "1 Harbour Road, Wan Chai", "domainName", base, "countryCode", s.countryCode(),
                    "languageOne", language(s.lang1()), "languageTwo", language(s.lang2()), "templateOne", "1",
                    "templateTwo", "", "exchangeRate", "1", "userDongDong", support.id, "areaCode", s.areaCode()));
        }
        return list;
    }

    static String language(String code) {
        return code.equals("es") ? "Español" : code.equals("en") ? "English" : "";
    }

    Map<String, Object> categories(Ctx c) {
        List<Object> list = new ArrayList<>();
        categories.forEach((id, name) -> list.add(mapOf("id", id, "nameOne", c.tr(name))));
        return mapOf("productTypes", list);
    }

    static long stock(Product p) {
        long sum = 0;
        for (Sku s : p.skus) sum += s.stock;
        return sum;
    }

    /** The price a grid shows: the first tier, the single price or the negotiation start. */
    static long listPrice(Product p) {
        return p.priceType == 1 ? p.tiers[0][2] : p.priceType == 0 ? p.rangeStart : p.sellPrice;
    }

    Object range(Product p) {
        return p.priceType == 0 ? mapOf("startPrice", p.rangeStart, "endPrice", p.rangeEnd) : null;
    }

    static int[] page(String cpage, String pageSize, int total) {
        int size = (int) Math.max(1, pageSize == null ? 10 : num(pageSize, "pageSize"));
        int from = (int) Math.min(total, (Math.max(1, cpage == null ? 1 : num(cpage, "cpage")) - 1) * size);
        return new int[]{from, Math.min(total, from + size)};
    }

    Map<String, Object> productList(Ctx c, String category, String cpage, String pageSize) {
        List<Product> all = new ArrayList<>();
        for (Product p : products.values()) {
            if (blank(category).isEmpty() || String.valueOf(p.category).equals(blank(category))) all.add(p);
        }
        int[] r = page(cpage, pageSize, all.size());
        List<Object> list = new ArrayList<>();
        for (Product p : all.subList(r[0], r[1])) {
            list.add(mapOf("productId", p.id, "title", c.tr(p.title), "metric", c.tr(p.metric), "productPic", pic(p),
                    "beginNumber", p.begin, "price", listPrice(p), "priceType", p.priceType, "discussPricerange", range(p)));
        }
        return mapOf("start", r[0], "count", all.size(), "data", mapOf("productBoList", list));
    }

    Map<String, Object> search(Ctx c, String keyword, String sort, String cpage, String pageSize) {
        String k = blank(keyword).toLowerCase(Locale.ROOT);
        List<Product> all = new ArrayList<>();
        for (Product p : products.values()) {
            if (c.tr(p.title).toLowerCase(Locale.ROOT).contains(k) || ("G" + p.id).equalsIgnoreCase(k)) all.add(p);
        }
        if ("1".equals(sort)) all.sort((a, b) -> Long.compare(listPrice(b), listPrice(a)));
        if ("2".equals(sort)) all.sort(Comparator.comparingLong(Store::listPrice));
        int[] r = page(cpage, pageSize, all.size());
        List<Object> list = new ArrayList<>();
        for (Product p : all.subList(r[0], r[1])) {
            list.add(mapOf("productId", p.id, "title", c.tr(p.title), "picture", pic(p), "shopName", nick(p.seller),
                    "marketinfo", "", "sellPrice", listPrice(p), "sellCounts", p.sold, "startNumber", p.begin,
                    "metric", c.tr(p.metric), "priceType", p.priceType, "discussPricerange", range(p)));
        }
        return mapOf("prslist", list, "numfound", all.size());
    }

    Map<String, Object> detail(Ctx c, String id) {
        StringBuilder digits = new StringBuilder();
        for (char ch : blank(id).toCharArray()) digits.append(Character.digit(ch, 10));
        Product p = digits.length() == 0 || digits.length() > 9 || digits.indexOf("-") >= 0 ? null
                : products.get(Integer.parseInt(digits.toString()));
        if (p == null) return mapOf("code", 1, "message", "This product is no longer on sale");
        Template t = templates.get(p.templateId);
        String pic = pic(p);
        List<Object> ones = new ArrayList<>(), twos = new ArrayList<>(), skus = new ArrayList<>();
        for (Dim d : p.dims) {
            ones.add(mapOf("id", d.id, "specificationName", d.name[0], "specificationNameOne", c.tr(d.name)));
            for (Val v : d.vals) {
                twos.add(mapOf("id", v.id(), "dimensionOneId", d.id, "specificationName", v.name()[0],
                        "specificationNameOne", c.tr(v.name()), "picture", pic, "check", false));
            }
        }
        for (Sku s : p.dims.isEmpty() ? List.<Sku>of() : p.skus) {
            skus.add(mapOf("productId", p.id, "price", s.price, "specificationNameOneId", s.one.id(),
                    "specificationNameOne", s.one.name()[0], "specificationNameOneOne", c.tr(s.one.name()),
                    "specificationNameTwo", s.two == null ? null : s.two.name()[0],
                    "specificationNameTwoOne", s.two == null ? null : c.tr(s.two.name()),
                    "specificationNameTwoId", s.two == null ? null : s.two.id(), "propertyValues", s.key,
                    "picture", pic, "stock", s.stock, "quantity", 0));
        }
        Map<String, Object> pics = mapOf("picture1", pic);
        // a product with specifications shows its picture again for its kinds
        for (int i = 2; i <= 9; i++) pics.put("picture" + i, i == 2 && !p.dims.isEmpty() ? pic : null);
        return mapOf("template", mapOf("id", t.id(), "templateName", t.name()[0], "deliveryTime", t.days()),
                "productOverseasDetailBo", mapOf(
                        "productOverseas", mapOf("productId", p.id, "cnTitle", p.title[0], "titleOne", c.tr(p.title),
                                "titleTwo", null, "metricOne", c.tr(p.metric), "metricTwo", null, "detail", null),
                        "product", mapOf("id", p.id, "priceType", p.priceType, "title", c.tr(p.title), "userId", p.seller,
                                "goodsCode", "G" + p.id, "picture", pic, "saleNumber", stock(p), "beginNumber", p.begin,
                                "sellPrice", p.sellPrice),
                        "productOverseasDetail", mapOf("detail", "<p>" + c.tr(p.desc) + "</p><p><img src=\"" + pic + "\"/></p>"),
                        "productPic", pics, "productPriceList", tiers(p, false), "productPropertyDimensionOneList", ones,
                        "productPropertyDimensionTwoList", twos, "productPropertySkuList", skus, "discussPricerange", range(p)),
                "checkProduct", p.priceType != 0, "dimensionSize", p.dims.size(), "code", 0, "message", "",
                "salesMethod", c.tr(new String[]{"Wholesale", "Al por mayor"}), "unitConversion", p.unit,
                "salesUnit", c.tr(p.metric), "link", base + "productforapp/detail/" + p.id + ".html");
    }

    /** Price tiers, ascending as the product page shows them, or descending as the cart looks them up. */
    static List<Object> tiers(Product p, boolean descending) {
        List<Object> list = new ArrayList<>();
        for (long[] t : p.tiers) {
            list.add(descending ? 0 : list.size(), mapOf("startNumber", t[0], "endNumber", t[1] < 0 ? null : t[1], "sellPrice", t[2], "conferPrice", t[2]));
        }
        return list;
    }

    // ---- cart

    Sku sku(Product p, String key) {
        for (Sku s : p.skus) if (s.key.equals(key)) return s;
        return null;
    }

    int cartCount(User u) {
        int n = 0;
        for (CartLine l : cart) if (l.user.equals(u.id)) n++;
        return n;
    }

    Integer addToCart(Ctx c, Map<String, List<String>> p) {
        User u = c.need(21);
        Product prod = products.get((int) num(first(p, "productId"), "product"));
        if (prod == null) throw new Fail(1, "This product is no longer on sale");
        if (prod.priceType == 0) throw new Fail(1, "The price of this product is negotiated with the seller");
        List<String> props = p.getOrDefault("productProperty", List.of()), qs = p.getOrDefault("quantity", List.of());
        if (prod.dims.isEmpty() ? qs.size() != 1 : props.isEmpty() || props.size() != qs.size()) {
            throw new Fail(1, "Please choose the specifications and quantity");
        }
        Map<Sku, Long> want = new LinkedHashMap<>();
        for (int i = 0; i < qs.size(); i++) {
            Sku s = sku(prod, prod.dims.isEmpty() ? "" : props.get(i));
            if (s == null) throw new Fail(1, "This specification is no longer available");
            want.merge(s, num(qs.get(i), "quantity"), Long::sum);
        }
        long total = 0;
        for (Map.Entry<Sku, Long> e : want.entrySet()) {
            long q = e.getValue();
            CartLine l = line(u, e.getKey());
            if (q <= 0 || q % prod.unit != 0) throw new Fail(1, "The quantity must be a multiple of " + prod.unit);
            if ((l == null ? 0 : l.qty) + q > e.getKey().stock) throw new Fail(1, "Not enough stock");
            total += q;
        }
        if (total < prod.begin) throw new Fail(1, "The minimum order is " + prod.begin);
        for (Map.Entry<Sku, Long> e : want.entrySet()) {
            CartLine l = line(u, e.getKey());
            if (l == null) {
                l = new CartLine();
                l.id = ++seq;
                l.user = u.id;
                l.product = prod;
                l.sku = e.getKey();
                cart.add(l);
            }
            l.qty += e.getValue();
        }
        return cartCount(u);
    }

    static String first(Map<String, List<String>> p, String k) {
        List<String> v = p.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    CartLine line(User u, Sku s) {
        for (CartLine l : cart) if (l.user.equals(u.id) && l.sku == s) return l;
        return null;
    }

    CartLine ownLine(User u, int id) {
        for (CartLine l : cart) if (l.id == id && l.user.equals(u.id)) return l;
        throw new Fail(1, "This item is no longer in your cart");
    }

    static String property(Ctx c, Sku s) {
        return s.one == null ? "" : s.two == null ? c.tr(s.one.name()) : c.tr(s.one.name()) + " / " + c.tr(s.two.name());
    }

    /** Unit price of a product bought n at a time: the highest tier n reaches, else the SKU's or single price. */
    static long unitPrice(Product p, Sku s, long n) {
        if (p.priceType != 1) return s.price != null ? s.price : p.sellPrice;
        long price = p.tiers[0][2];
        for (long[] t : p.tiers) if (n >= t[0]) price = t[2];
        return price;
    }

    Map<String, Object> cartList(Ctx c) {
        User u = c.need(21);
        List<Object> list = new ArrayList<>();
        for (int i = cart.size() - 1; i >= 0; i--) {
            CartLine l = cart.get(i);
            if (!l.user.equals(u.id)) continue;
            Product p = l.product;
            long unit = unitPrice(p, l.sku, l.qty);
            list.add(mapOf("id", l.id, "errorflag", l.sku.stock < l.qty ? 1 : 0, "productId", p.id, "quantity", l.qty,
                    "buyerId", u.id, "priceType", p.priceType, "productProperty", property(c, l.sku),
                    "specificationNameOne", l.sku.spec(l.sku.one), "specificationNameTwo", l.sku.spec(l.sku.two),
                    "productName", c.tr(p.title), "picture", pic(p), "beginNumber", p.begin, "saleNumber", l.sku.stock, "unitPrice", unit,
                    "totalPrice", unit * l.qty, "unitConversion", p.unit, "productPriceList", tiers(p, true), "check", false, "error", ""));
        }
        return mapOf("shoppingCartBos", list, "count", list.size());
    }

    String updateCart(Ctx c, String cartId, String proNum) {
        User u = c.need(21);
        CartLine l = ownLine(u, (int) num(cartId, "cart item"));
        long n = num(proNum, "quantity");
        if (n < 1 || n % l.product.unit != 0) throw new Fail(1, "The quantity must be a multiple of " + l.product.unit);
        if (n > l.sku.stock) throw new Fail(1, "Not enough stock");
        l.qty = n;
        return null;
    }

    String deleteCart(Ctx c, String cartIds) {
        User u = c.need(21);
        List<Integer> ids = ids(cartIds);
        if (ids.isEmpty()) throw new Fail(1, "Please choose an item");
        for (int id : ids) ownLine(u, id);
        cart.removeIf(l -> ids.contains(l.id));
        return null;
    }

    // ---- check-out and orders

    /** The user's chosen cart lines, checked against stock and minimum orders, with their unit prices. */
    Map<CartLine, Long> quote(User u, List<Integer> ids) {
        if (ids.isEmpty()) throw new Fail(1, "Please choose the items to buy");
        Map<CartLine, Long> lines = new LinkedHashMap<>();
        Map<Integer, Long> perProduct = new HashMap<>();
        for (int id : ids) {
            CartLine l = ownLine(u, id);
            if (l.sku.stock < l.qty) throw new Fail(1, "Not enough stock of " + l.product.title[0]);
            lines.put(l, 0L);
            perProduct.merge(l.product.id, l.qty, Long::sum);
        }
        for (CartLine l : lines.keySet()) {
            Product p = l.product;
            long n = perProduct.get(p.id);
            if (n < p.begin) throw new Fail(1, "The minimum order of " + p.title[0] + " is " + p.begin);
            lines.put(l, unitPrice(p, l.sku, n));
        }
        return lines;
    }

    static long itemsCost(Map<CartLine, Long> lines) {
        long sum = 0;
        for (Map.Entry<CartLine, Long> e : lines.entrySet()) sum += e.getKey().qty * e.getValue();
        return sum;
    }

    Template template(String id) {
        Template t = id == null ? null : templates.get((int) num(id, "shipping method"));
        if (t == null) throw new Fail(1, "Please choose a shipping method");
        return t;
    }

    static long freight(Template t, Map<CartLine, Long> lines) {
        long qty = 0;
        for (CartLine l : lines.keySet()) qty += l.qty;
        return t.base() + t.perUnit() * qty;
    }

    Map<String, Object> buyCart(Ctx c, String cartIds) {
        User u = c.need(21);
        Map<CartLine, Long> lines = quote(u, ids(cartIds));
        Map<String, List<Object>> bySeller = new LinkedHashMap<>();
        for (Map.Entry<CartLine, Long> e : lines.entrySet()) {
            CartLine l = e.getKey();
            Product p = l.product;
            bySeller.computeIfAbsent(p.seller, k -> new ArrayList<>()).add(mapOf("cartId", l.id, "productId", p.id,
                    "quantity", l.qty, "buyerId", u.id, "productName", c.tr(p.title), "productImage", pic(p),
                    "productProperty", property(c, l.sku), "metric", c.tr(p.metric), "sellUnitPrice", e.getValue(),
                    "remark", "", "specsOne", l.sku.spec(l.sku.one), "specsTwo", l.sku.spec(l.sku.two), "sellerId", p.seller));
        }
        List<Object> items = new ArrayList<>();
        bySeller.forEach((seller, details) -> items.add(mapOf("sellerId", seller, "shopUrlId", seller, "details", details)));
        Template t = templates.values().iterator().next();
        long cost = itemsCost(lines), fee = freight(t, lines);
        return mapOf("intentionOrder", mapOf("items", items, "total", cost + fee, "shippingFee", fee, "totalItemCosts", cost, "templateId", t.id()));
    }

    List<Object> templates(Ctx c) {
        List<Object> list = new ArrayList<>();
        for (Template t : templates.values()) list.add(mapOf("id", t.id(), "templateName", t.name()[0], "nameOne", c.tr(t.name()), "deliveryTime", t.days()));
        return list;
    }

    String changeFreight(Ctx c, String templateId, String cartIds) {
        User u = c.need(21);
        return String.valueOf(freight(template(templateId), quote(u, ids(cartIds))));
    }

    String submit(Ctx c, JsonObject body) {
        User u = c.need(21);
        JsonElement items = body.get("orderItems");
        if (items != null && items.isJsonPrimitive()) items = JsonParser.parseString(items.getAsString());
        if (items == null || !items.isJsonArray()) throw new Fail(1, "Please choose the items to buy");
        List<Integer> ids = new ArrayList<>();
        Map<Integer, JsonObject> wanted = new HashMap<>();
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            ids.add((int) num(text(o, "cartId"), "cart item"));
            wanted.put(ids.get(ids.size() - 1), o);
        }
        Map<CartLine, Long> lines = quote(u, ids);
        Map<String, Object> address = null;
        String aid = text(body, "aid");
        for (Map<String, Object> a : addresses) if (a.get("userId").equals(u.id) && aid != null && (Integer) a.get("id") == num(aid, "address")) address = a;
        if (address == null) throw new Fail(1, "Please add a shipping address");
        Template t = template(text(body, "templateId"));
        long cost = itemsCost(lines), fee = freight(t, lines);
        if (num(text(body, "total"), "total") != cost + fee) throw new Fail(1, "The total has changed, please check the order again");
        if (!"ttpay".equals(text(body, "payType"))) throw new Fail(1, "Unknown payment method");
        Order o = new Order();
        o.id = String.valueOf(100000 + (++seq));
        o.user = u.id;
        o.items = cost;
        o.freight = fee;
        o.createTime = now();
        o.expand = mapOf("receiveId", address.get("id"), "receiveName", address.get("receiveName"),
                "receivePhone", address.get("phonePrefix") + " " + address.get("phone"),
                "receiveAddress", (address.get("address") + " " + address.get("addressExtand")).trim() + ", " + address.get("country"),
                "receiveZipcode", address.get("zipCode"), "receiveState", address.get("state"), "receiveCity", address.get("city"),
                "shippingTemplateId", t.id(), "deliveryNo", null, "deliveryCompany", null, "deliveryRemark", null,
                "deliveryTime", null, "confirmReceiptTime", null, "payType", "ttpay", "ttGoodsTradeNo", null, "ttGoodsImage", null);
        for (Map.Entry<CartLine, Long> e : lines.entrySet()) {
            CartLine l = e.getKey();
            Product p = l.product;
            l.sku.stock -= l.qty;
            p.sold += l.qty;
            String remark = text(wanted.get(l.id), "remark");
            o.details.add(mapOf("productId", p.id, "productName", c.tr(p.title), "productNameLang1", c.tr(p.title),
                    "productProperty", property(c, l.sku), "productPropertyLang1", property(c, l.sku),
                    "specificationNameOne", l.sku.spec(l.sku.one), "productImage", pic(p), "remark", remark == null ? "" : remark,
                    "metricLang1", c.tr(p.metric), "unitPrice", e.getValue(), "quantity", l.qty));
        }
        o.lines = lines.keySet();
        cart.removeAll(o.lines);
        orders.add(o);
        return o.id;
    }

    static String text(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    Order ownOrder(User u, String id) {
        for (Order o : orders) if (o.id.equals(blank(id)) && o.user.equals(u.id)) return o;
        throw new Fail(1, "Order not found");
    }

    Map<String, Object> orderList(Ctx c, String label, String cpage, String pageSize) {
        User u = c.need(21);
        List<Object> all = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            int s = o.status;
            boolean in = switch (blank(label)) {
                case "" -> true;
                case "1" -> s == 1 || s == 3;
                case "3" -> s == 4;
                default -> String.valueOf(s).equals(blank(label));
            };
            if (!o.user.equals(u.id) || !in) continue;
            all.add(mapOf("id", o.id, "status", s, "payStatus", o.payStatus, "totalAmount", o.items, "totalAmountCn", o.items,
                    "actualAmount", o.items + o.freight, "actualAmountCn", o.items + o.freight, "freight", o.freight,
                    "freightCn", o.freight, "orderExpand", o.expand, "orderDetails", o.details));
        }
        int[] r = page(cpage, pageSize, all.size());
        return mapOf("total", all.size(), "orderList", all.subList(r[0], r[1]));
    }

    Map<String, Object> orderDetail(Ctx c, String id) {
        Order o = ownOrder(c.need(21), id);
        return mapOf("refresh", "", "status", o.status, "payStatus", o.payStatus, "actualAmount", o.items + o.freight,
                "freightForeign", o.freight, "freightDomestic", 0, "createTime", o.createTime, "closeTime", o.closeTime,
                "payTime", o.payTime, "orderExpand", o.expand, "orderDetails", o.details);
    }

    /** Unpaid, or paid but not yet confirmed: the states the app offers cancel and pay in. */
    static Order open(Order o) {
        if (!(o.status == 0 || (o.status == 1 && o.payStatus != 2))) throw new Fail(1, "This order can no longer be changed");
        return o;
    }

    String cancel(Ctx c, String id) {
        Order o = open(ownOrder(c.need(21), id));
        o.status = 9;
        o.closeTime = now();
        for (CartLine l : o.lines) {
            l.sku.stock += l.qty;
            l.product.sold -= l.qty;
        }
        return null;
    }

    String ttPay(Ctx c, String id, String tradeNo, String tradeImage) {
        Order o = open(ownOrder(c.need(21), id));
        if (blank(tradeNo).isEmpty() || blank(tradeImage).isEmpty()) throw new Fail(1, "Please enter the trade number and the receipt");
        o.status = 1;
        o.payStatus = 1;
        o.payTime = now();
        o.expand.put("ttGoodsTradeNo", tradeNo.trim());
        o.expand.put("ttGoodsImage", tradeImage.trim());
        return null;
    }

    // ---- addresses

    Map<String, Object> addressList(Ctx c) {
        if (c.user == null) return mapOf("code", 21, "message", "Please log in first", "data", null);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> a : addresses) if (a.get("userId").equals(c.user.id)) list.add(a);
        return mapOf("code", 0, "message", "", "data", list);
    }

    Map<String, Object> areas(Ctx c) {
        List<Object> list = new ArrayList<>();
        list.add(mapOf("areaid", c.station.areaId(), "chaname", c.station.country(), "enname", c.station.country()));
        for (String region : c.station.regions()) list.add(mapOf("areaid", c.station.areaId() + list.size(), "chaname", region, "enname", region));
        return mapOf("code", 0, "ipCountryId", c.station.areaId(), "data", list);
    }

    static final String[] ADDRESS_FIELDS = {"city", "cityId", "country", "countryId", "stateId", "state", "phone",
            "phonePrefix", "addressExtand", "receiveName", "address", "zipCode"};

    String saveAddress(Ctx c, Map<String, String> p) {
        User u = c.need(21);
        Map<String, Object> a = null;
        if (!blank(p.get("id")).isEmpty() && num(p.get("id"), "address") > 0) {
            for (Map<String, Object> x : addresses) if (x.get("userId").equals(u.id) && String.valueOf(x.get("id")).equals(blank(p.get("id")))) a = x;
            if (a == null) throw new Fail(1, "Address not found");
        }
        for (String k : new String[]{"receiveName", "phone", "address"}) {
            if (blank(p.get(k)).isEmpty() && (a == null || p.containsKey(k))) throw new Fail(1, "Please fill in " + k);
        }
        if (a == null) {
            a = mapOf("id", ++seq, "userId", u.id);
            for (String k : ADDRESS_FIELDS) a.put(k, "");
            a.putAll(mapOf("country", c.station.country(), "countryId", String.valueOf(c.station.areaId()), "phonePrefix", c.station.areaCode()));
        }
        for (String k : ADDRESS_FIELDS) if (p.containsKey(k)) a.put(k, blank(p.get(k)));
        addresses.remove(a);
        addresses.add(0, a);
        return String.valueOf(a.get("id"));
    }

    // ---- chat

    Conv conv(String x, String y) {
        for (Conv v : convs) if (v.user.equals(x) && v.friend.equals(y) || v.user.equals(y) && v.friend.equals(x)) return v;
        return null;
    }

    Map<String, Object> friends(Ctx c, String cpage, String pageSize) {
        User u = c.need(21);
        List<Conv> mine = new ArrayList<>();
        for (Conv v : convs) if (v.user.equals(u.id) || v.friend.equals(u.id)) mine.add(v);
        mine.sort((x, y) -> Long.compare(y.time, x.time));
        int[] r = page(cpage, pageSize, mine.size());
        List<Object> list = new ArrayList<>();
        for (Conv v : mine.subList(r[0], r[1])) {
            User user = users.get(v.user), friend = users.get(v.friend);
            list.add(mapOf("createTime", v.time, "userId", v.user, "userNick", nick(v.user), "userPhoto", user == null ? null : user.photo,
                    "friendId", v.friend, "friendNick", nick(v.friend), "friendPhoto", friend == null ? null : friend.photo, "type", v.type,
                    "id", v.id, "userUnread", v.userUnread, "friendUnread", v.friendUnread, "content", v.content));
        }
        return mapOf("total", mine.size(), "list", list);
    }

    Map<String, Object> searchUsers(Ctx c, String name) {
        User me = c.need(21);
        String k = blank(name).toLowerCase(Locale.ROOT);
        List<Object> list = new ArrayList<>();
        for (User u : users.values()) {
            if (k.isEmpty() || u == me) continue;
            if (u.id.equalsIgnoreCase(k) || u.email.toLowerCase(Locale.ROOT).contains(k)
                    || u.userName != null && u.userName.toLowerCase(Locale.ROOT).contains(k)) {
                list.add(mapOf("userId", u.id, "userName", nick(u.id)));
            }
        }
        return mapOf("list", list);
    }

    Map<String, Object> messages(Ctx c, String friendId, String cpage, String pageSize) {
        User u = c.need(9999);
        List<Msg> all = new ArrayList<>();
        for (Msg x : msgs) if (x.from().equals(u.id) && x.to().equals(friendId) || x.to().equals(u.id) && x.from().equals(friendId)) all.add(x);
        int[] r = page(cpage, pageSize, all.size());
        List<Object> list = new ArrayList<>();
        for (Msg x : all.subList(all.size() - r[1], all.size() - r[0])) {
            list.add(mapOf("id", x.id(), "fromNick", nick(x.from()), "fromUserId", x.from(), "createTime", x.time(), "toUserId", x.to(),
                    "toNick", nick(x.to()), "type", x.type(), "content", x.content(), "extra", x.extra()));
        }
        User f = users.get(friendId);
        return mapOf("total", all.size(), "friendPhoto", f == null ? null : f.photo, "list", list);
    }

    Map<String, Object> send(Ctx c, String to, String type, String content, String extra) {
        User u = c.need(9999);
        if (!users.containsKey(to) || u.id.equals(to)) throw new Fail(1, "This user cannot be found");
        if (!List.of("0", "1", "2", "3", "10", "11").contains(blank(type))) throw new Fail(1, "Unknown message type");
        if (blank(content).isEmpty() && !"3".equals(type)) throw new Fail(1, "The message is empty");
        Msg x = new Msg(++seq, u.id, to, type.trim(), content == null ? "" : content, extra == null ? "" : extra, now());
        msgs.add(x);
        Conv v = conv(u.id, to);
        if (v == null) {
            v = new Conv();
            v.id = ++seq;
            v.user = u.id;
            v.friend = to;
            convs.add(v);
        }
        v.type = Integer.parseInt(x.type());
        v.content = x.content();
        v.time = x.time();
        if (v.user.equals(to)) v.userUnread++;
        else v.friendUnread++;
        return mapOf("id", x.id());
    }

    String markRead(Ctx c, String friendId) {
        User u = c.need(21);
        Conv v = conv(u.id, blank(friendId));
        if (v != null && v.user.equals(u.id)) v.userUnread = 0;
        else if (v != null) v.friendUnread = 0;
        return "";
    }

    Map<String, Object> unread(Ctx c) {
        User u = c.need(21);
        int n = 0;
        for (Conv v : convs) n += v.user.equals(u.id) ? v.userUnread : v.friend.equals(u.id) ? v.friendUnread : 0;
        return mapOf("unread", n);
    }

    /** Stores an uploaded file and gives its URL on this server. */
    String upload(String name, String type, byte[] data) {
        String file = name == null || name.isBlank() ? "file" : name.replaceAll("[/\\\\]", "_");
        uploads.add(new Blob(file, type, data));
        return base + "files/" + uploads.size() + "/" + java.net.URLEncoder.encode(file, UTF_8).replace("+", "%20");
    }
}
